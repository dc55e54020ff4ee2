/*
 * A Listener holding the board registry and dialog UI, with no handlers.
 */
package games.dmg.spigotquestboard;

import org.bukkit.event.Listener;

record QuestBoardInteractionListener(BoardRegistry boards, QuestBoardDialogUi ui)
        implements Listener {
}
