/*
 * The quests as an untyped list; the shown QuestService returns it empty.
 */
package games.dmg.spigotquestboard;

import java.util.List;

record QuestState(List<?> quests) {
}
