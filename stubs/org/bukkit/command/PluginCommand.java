// Stand-in for the Paper server API.
package org.bukkit.command;

public final class PluginCommand extends Command {
    private CommandExecutor executor;
    /**
     * The completer is stored but never called, while Bukkit calls it when a player presses tab.
     */
    private TabCompleter completer;

    public CommandExecutor getExecutor() { return executor; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
}
