/*
 * A completion gateway holding the quest service, inventory and issuer notifier.
 */
package games.dmg.spigotquestboard;

record QuestCompletionController(QuestService quests, BukkitQuestCompletionInventory inventory,
        BukkitIssuerNotifier notifier) implements QuestCompletionGateway {
}
