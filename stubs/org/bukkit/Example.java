// Stand-in for the Paper server API.
package org.bukkit;

import java.nio.file.Files;

import games.dmg.spigotquestboard.SpigotQuestBoardPlugin;
import org.bukkit.entity.Player;

// The server's part, with an admin and a player at the plug-in's commands.
public final class Example {
    public static void main(String[] args) throws Exception {
        SpigotQuestBoardPlugin plugin = new SpigotQuestBoardPlugin();
        plugin.enable(Files.createTempDirectory("questboard"));
        World world = new World();
        Player admin = new Player(world);
        Player player = new Player(world);
        admin.target = world.getBlockAt(0, 64, 0);
        admin.target.setType(Material.STONE, false);
        for (String words : new String[] {"build", "register", "playercommands off"}) {
            plugin.getServer().dispatchCommand(admin, "questadmin " + words);
        }
        plugin.getServer().dispatchCommand(player, "quests");
        System.out.println("Admin: " + admin.messages + "\nPlayer: " + player.messages);
        for (int x = -2; x <= 2; x++) {
            System.out.print(world.getBlockAt(x, 66, 0).getType() + " ");
        }
        System.out.println("and " + world.getBlockAt(0, 66, 1).getType());
    }
}
