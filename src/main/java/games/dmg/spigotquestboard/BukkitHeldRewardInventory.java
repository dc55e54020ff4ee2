/*
 * Declares no members; QuestCreationController carries an instance as its rewards.
 */
package games.dmg.spigotquestboard;

final class BukkitHeldRewardInventory {
}
