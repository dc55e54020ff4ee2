// Stand-in for the Paper server API.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

// A snapshot of a block, which update puts back.
public class BlockState {
    private final Block block;
    private final Material type;
    private final BlockData data;

    BlockState(Block block) {
        this.block = block;
        type = block.type;
        data = block.data;
    }

    public boolean update(boolean force, boolean applyPhysics) {
        block.type = type;
        block.data = data;
        return true;
    }
}
