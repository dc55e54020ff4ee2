/*
 * Declares no members; QuestCompletionController carries an instance as its inventory.
 */
package games.dmg.spigotquestboard;

final class BukkitQuestCompletionInventory {
}
