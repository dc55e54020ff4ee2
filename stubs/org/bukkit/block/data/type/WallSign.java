// Stand-in for the Paper server API.
package org.bukkit.block.data.type;

import org.bukkit.block.BlockFace;
import org.bukkit.block.data.BlockData;

public final class WallSign implements BlockData {
    private BlockFace facing = BlockFace.NORTH;

    public BlockFace getFacing() { return facing; }
    public void setFacing(BlockFace facing) { this.facing = facing; }
}
