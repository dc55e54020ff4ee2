/*
 * Serves as the quest browser, answering every call with a state holding no quests.
 */
package games.dmg.spigotquestboard;

import java.util.List;

record QuestService(YamlQuestRepository repository) implements QuestBrowser {
    @Override
    public QuestState state() {
        return new QuestState(List.of());
    }
}
