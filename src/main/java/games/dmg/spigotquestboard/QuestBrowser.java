/*
 * Supplies the current quest state; QuestService implements it.
 */
package games.dmg.spigotquestboard;

interface QuestBrowser {
    QuestState state();
}
