/*
 * A cancellation gateway holding only the quest service, with no methods.
 */
package games.dmg.spigotquestboard;

record QuestCancellationController(QuestService quests) implements QuestCancellationGateway {
}
