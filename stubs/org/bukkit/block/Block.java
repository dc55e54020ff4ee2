// Stand-in for the Paper server API.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.WallSign;

// A block keeps its type and, for a wall sign, its data; no sign text.
public final class Block {
    private final World world;
    private final int x, y, z;
    Material type = Material.AIR;
    BlockData data;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setType(Material type, boolean applyPhysics) {
        this.type = type;
        // Only wall signs get data; other types leave getBlockData null, which Paper never
        // returns.
        data = type == Material.OAK_WALL_SIGN ? new WallSign() : null;
    }

    public BlockState getState() { return data == null ? new BlockState(this) : new Sign(this); }
    public Material getType() { return type; }
    public BlockData getBlockData() { return data; }
    public void setBlockData(BlockData data, boolean applyPhysics) { this.data = data; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public World getWorld() { return world; }
}
