/*
 * Declares no members; QuestClaimController carries an instance as its inventory.
 */
package games.dmg.spigotquestboard;

final class BukkitQuestClaimInventory {
}
