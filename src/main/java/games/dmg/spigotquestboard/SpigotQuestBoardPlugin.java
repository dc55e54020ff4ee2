/*
 * Sets up the quest board plugin when the server enables it. It loads board, quest and
 * player-command settings from YAML files in the data folder and disables itself if any of them
 * fails to load. It then builds the quest controllers around one shared QuestService and connects
 * them to the two commands, the board interaction listener and a repeating expiry task. The
 * notifier and the UTC clock are each created once and passed to every part that needs them.
 */
package games.dmg.spigotquestboard;

import java.io.IOException;
import java.time.Clock;
import java.util.Objects;
import java.util.logging.Level;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

public final class SpigotQuestBoardPlugin extends JavaPlugin {
    @Override
    public void onEnable() {
        BoardRegistry boards;
        QuestService quests;
        PlayerCommandSettings playerCommands;
        // All three stores are loaded before anything is registered, so a load failure leaves no
        // commands, listeners or tasks active.
        try {
            boards = new BoardRegistry(
                    new YamlBoardRepository(getDataFolder().toPath().resolve("boards.yml")));
            quests = new QuestService(
                    new YamlQuestRepository(getDataFolder().toPath().resolve("quests.yml")));
            playerCommands = new PlayerCommandSettings(
                    new YamlPlayerCommandSettingsRepository(getDataFolder().toPath()
                            .resolve("settings.yml")));
        } catch (IOException exception) {
            getLogger().log(Level.SEVERE, "Could not load plugin state", exception);
            getServer().getPluginManager().disablePlugin(this);
            // Returning right after disablePlugin stops the rest of the setup from running on
            // state that failed to load.
            return;
        }

        QuestCreationGateway creator = new QuestCreationController(
                quests,
                new BukkitBlockMaterialCatalog(),
                new BukkitHeldRewardInventory());
        Clock clock = Clock.systemUTC();
        // The same notifier is passed to the completion controller and the expiry task, and is
        // registered as an event listener below.
        BukkitIssuerNotifier notifier =
                new BukkitIssuerNotifier(quests, getServer(), getLogger());
        QuestCompletionGateway completer = new QuestCompletionController(
                quests,
                new BukkitQuestCompletionInventory(),
                notifier);
        QuestCancellationGateway canceller = new QuestCancellationController(quests);
        QuestClaimGateway claimant = new QuestClaimController(
                quests,
                new BukkitQuestClaimInventory());

        // Commands are registered after every controller exists, so each handler receives
        // controllers that are fully built.
        CommandHandlers handlers = commandHandlers(
                boards,
                playerCommands,
                creator,
                quests,
                completer,
                canceller,
                claimant,
                clock);
        command("questadmin").setExecutor(handlers.admin());
        command("questadmin").setTabCompleter(handlers.admin());
        command("quests").setExecutor(handlers.quests());
        command("quests").setTabCompleter(handlers.quests());

        getServer().getPluginManager().registerEvents(notifier, this);
        getServer().getPluginManager().registerEvents(new QuestBoardInteractionListener(
                boards,
                new QuestBoardDialogUi(creator, quests, completer, canceller, claimant, clock)),
                this);
        // Runs with no delay and then every 20 ticks, which is about once a second at the normal
        // server tick rate.
        getServer().getScheduler().runTaskTimer(
                this,
                new QuestExpiryTask(quests, notifier, clock, getLogger()),
                0L,
                20L);
        getLogger().info("Spigot Quest Board enabled with " + boards.size()
                + " boards and " + quests.state().quests().size() + " quests.");
    }

    /**
     * Static and free of plugin state, so the handlers can be built from their parts alone. The
     * QuestService is passed in as the browser.
     */
    static CommandHandlers commandHandlers(BoardRegistry boards,
            PlayerCommandSettings playerCommands,
            QuestCreationGateway creator,
            QuestBrowser browser,
            QuestCompletionGateway completer,
            QuestCancellationGateway canceller,
            QuestClaimGateway claimant,
            Clock clock) {
        return new CommandHandlers(
                new QuestAdminCommand(boards, playerCommands),
                new QuestCommand(creator, browser, completer, canceller, claimant, clock,
                        playerCommands));
    }

    record CommandHandlers(QuestAdminCommand admin, QuestCommand quests) {
    }

    private PluginCommand command(String name) {
        // getCommand gives null for a command that the plugin metadata does not declare, so setup
        // fails here with the command's name instead of failing later.
        return Objects.requireNonNull(getCommand(name), "Missing command metadata for " + name);
    }
}
