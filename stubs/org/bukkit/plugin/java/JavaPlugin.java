// Stand-in for the Paper server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Server server = new Server(this);
    /**
     * An anonymous logger, where Bukkit gives each plugin a logger named after it.
     */
    private final Logger logger = Logger.getAnonymousLogger();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private File dataFolder;
    private boolean enabled;

    public abstract void onEnable();

    // Takes the commands that plugin.yml lists, then enables; false if the plug-in disabled itself.
    public final boolean enable(Path folder) {
        dataFolder = folder.toFile();
        // Only command names are taken from plugin.yml; their usage, permissions and aliases are
        // ignored.
        new Yaml().<Map<String, Map<String, ?>>>load(getClass().getResourceAsStream("/plugin.yml"))
                .get("commands").keySet().forEach(name -> commands.put(name, new PluginCommand()));
        enabled = true;
        onEnable();
        return enabled;
    }

    public final void setEnabled(boolean enabled) { this.enabled = enabled; }
    public File getDataFolder() { return dataFolder; }
    public Server getServer() { return server; }
    public Logger getLogger() { return logger; }
    public PluginCommand getCommand(String name) { return commands.get(name); }
}
