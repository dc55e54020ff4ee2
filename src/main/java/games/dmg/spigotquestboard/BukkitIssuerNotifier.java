package games.dmg.spigotquestboard;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.event.Listener;

/**
 * A Listener holding the quest service, server and logger, with no handlers.
 */
record BukkitIssuerNotifier(QuestService quests, Server server, Logger logger) implements Listener {
}
