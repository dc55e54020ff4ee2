// Stand-in for the Paper server API.
package org.bukkit;

import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

// One plug-in's server, also its plug-in manager and scheduler. No events or ticks happen here.
public final class Server {
    private final JavaPlugin plugin;

    public Server(JavaPlugin plugin) { this.plugin = plugin; }
    public Server getPluginManager() { return this; }
    public Server getScheduler() { return this; }
    public void disablePlugin(JavaPlugin plugin) { plugin.setEnabled(false); }
    public void registerEvents(Listener listener, JavaPlugin plugin) { }
    /**
     * Runs the task once, right away, unlike Bukkit, which repeats it every period after the
     * delay.
     */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        task.run();
    }

    // Returns the executor's answer: false asks for the usage in plugin.yml.
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        PluginCommand command = plugin.getCommand(words[0]);
        return command.getExecutor().onCommand(sender, command, words[0],
                Arrays.copyOfRange(words, 1, words.length));
    }
}
