/*
 * Declares no members; QuestCreationController carries an instance as its catalog.
 */
package games.dmg.spigotquestboard;

final class BukkitBlockMaterialCatalog {
}
