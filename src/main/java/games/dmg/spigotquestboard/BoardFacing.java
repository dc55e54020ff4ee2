package games.dmg.spigotquestboard;

import org.bukkit.block.BlockFace;

// A board's facing as x and z steps; its right is the facing turned clockwise.
enum BoardFacing {
    NORTH(0, -1),
    EAST(1, 0),
    SOUTH(0, 1),
    WEST(-1, 0);

    private final int x;
    private final int z;

    BoardFacing(int x, int z) {
        this.x = x;
        this.z = z;
    }

    int x() {
        return x;
    }

    int z() {
        return z;
    }

    /**
     * Turning (x, z) clockwise gives (-z, x): NORTH (0, -1) has its right at (1, 0), which is
     * EAST.
     */
    int rightX() {
        return -z;
    }

    int rightZ() {
        return x;
    }

    /**
     * Works because every constant name also names a BlockFace.
     */
    BlockFace blockFace() {
        return BlockFace.valueOf(name());
    }
}
