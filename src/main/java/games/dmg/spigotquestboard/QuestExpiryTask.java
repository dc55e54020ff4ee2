/*
 * A Runnable carrying the quest service, notifier, clock and logger; run does nothing.
 */
package games.dmg.spigotquestboard;

import java.time.Clock;
import java.util.logging.Logger;

record QuestExpiryTask(QuestService quests, BukkitIssuerNotifier notifier, Clock clock,
        Logger logger) implements Runnable {
    @Override
    public void run() {
    }
}
