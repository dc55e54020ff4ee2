/*
 * Declares no methods; QuestCompletionController implements it.
 */
package games.dmg.spigotquestboard;

interface QuestCompletionGateway {
}
