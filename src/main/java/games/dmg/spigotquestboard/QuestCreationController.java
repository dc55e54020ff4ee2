/*
 * A creation gateway holding the quest service, material catalog and reward inventory.
 */
package games.dmg.spigotquestboard;

record QuestCreationController(QuestService quests, BukkitBlockMaterialCatalog catalog,
        BukkitHeldRewardInventory rewards) implements QuestCreationGateway {
}
