/*
 * Declares no methods; QuestCancellationController implements it.
 */
package games.dmg.spigotquestboard;

interface QuestCancellationGateway {
}
