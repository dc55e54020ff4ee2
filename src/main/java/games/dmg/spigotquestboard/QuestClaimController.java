/*
 * A claim gateway holding the quest service and a claim inventory.
 */
package games.dmg.spigotquestboard;

record QuestClaimController(QuestService quests, BukkitQuestClaimInventory inventory)
        implements QuestClaimGateway {
}
