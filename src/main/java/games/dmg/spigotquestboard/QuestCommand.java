/*
 * Answers /quests: each call sends exactly one message and returns true, so the server never shows
 * usage. Tab completion offers nothing.
 */
package games.dmg.spigotquestboard;

import java.time.Clock;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

// The quest actions are not built in this version.
record QuestCommand(QuestCreationGateway creator, QuestBrowser browser,
        QuestCompletionGateway completer, QuestCancellationGateway canceller,
        QuestClaimGateway claimant, Clock clock, PlayerCommandSettings playerCommands)
        implements CommandExecutor, TabCompleter {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // enabled() is read on every call, so /questadmin playercommands off takes effect at once
        // and, since it is saved, also after a restart.
        sender.sendMessage(playerCommands.enabled()
                ? "Quests are not available in this version." : "Player commands are off.");
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label,
            String[] args) {
        return List.of();
    }
}
