// Stand-in for the Paper server API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.CommandSender;

// Keeps what it is told; the caller sets where it faces and looks.
public final class Player implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    public BlockFace facing = BlockFace.NORTH;
    public Block target;
    private final World world;

    public Player(World world) { this.world = world; }
    public void sendMessage(String message) { messages.add(message); }
    public World getWorld() { return world; }
    public BlockFace getFacing() { return facing; }
    /**
     * Ignores maxDistance, unlike Bukkit.
     */
    public Block getTargetBlockExact(int maxDistance) { return target; }
}
