/*
 * Declares no methods; QuestCreationController implements it.
 */
package games.dmg.spigotquestboard;

interface QuestCreationGateway {
}
