/*
 * Carries out physical board plans in one Bukkit world. It checks whether a block is air, captures
 * a block state so the block can be put back later, and places one planned block at a time. Signs
 * are also turned toward the board's facing and given decorative text. Every location is first
 * checked against this world's UID, so a plan for another world is refused before any block
 * changes.
 */
package games.dmg.spigotquestboard;

import java.util.Objects;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextDecoration;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.WallSign;
import org.bukkit.block.sign.Side;

final class BukkitPhysicalBoardWorld implements PhysicalBoardWorld {
    /**
     * Written onto all four front lines of each placed sign.
     */
    private static final Component DECORATIVE_TEXT = Component.text("xxxxxxxx")
            .color(NamedTextColor.DARK_GREEN)
            .decorate(TextDecoration.OBFUSCATED);

    private final World world;

    BukkitPhysicalBoardWorld(World world) {
        this.world = Objects.requireNonNull(world, "world");
    }

    @Override
    public boolean isEmpty(BoardId location) {
        // Only air counts as empty, so any solid or non-solid block makes the location occupied.
        return block(location).getType().isAir();
    }

    @Override
    public Object snapshot(BoardId location) {
        // The returned BlockState is what restore expects to receive back.
        return block(location).getState();
    }

    @Override
    public void place(PhysicalBoardPlan.Placement placement, BoardFacing facing) {
        Block block = block(placement.location());
        // The plan stores material names as strings, so a name Bukkit cannot match fails here
        // before any block is changed.
        Material material = Objects.requireNonNull(
                Material.matchMaterial(placement.material()),
                "Unknown physical board material " + placement.material());
        // Physics is off so that neighbouring updates do not change the block while the board is
        // still being built.
        block.setType(material, false);
        if (!placement.sign()) {
            return;
        }
        BlockData data = block.getBlockData();
        if (data instanceof WallSign wallSign) {
            // Facing is applied to the wall-sign data and written back before the sign state is
            // read, so the text goes onto the side that faces the board's direction.
            wallSign.setFacing(facing.blockFace());
            block.setBlockData(wallSign, false);
            BlockState state = block.getState();
            if (state instanceof Sign sign) {
                for (int line = 0; line < 4; line++) {
                    sign.getSide(Side.FRONT).line(line, DECORATIVE_TEXT);
                }
                // update(true, false) forces the state onto the block without physics; a false
                // result means it was not applied.
                if (!sign.update(true, false)) {
                    throw new IllegalStateException(
                            "Could not configure physical quest-board sign");
                }
                return;
            }
            throw new IllegalStateException("Oak wall sign did not create sign state");
        }
        throw new IllegalStateException("Oak wall sign did not create wall-sign data");
    }

    @Override
    public void restore(BoardId location, Object snapshot) {
        // Anything that is not a BlockState, or a state whose forced update fails, ends in an
        // exception rather than being skipped.
        if (snapshot instanceof BlockState state && state.update(true, false)) {
            return;
        }
        throw new IllegalStateException("Could not restore block at " + location);
    }

    private Block block(BoardId location) {
        // Coordinates alone do not pick a world, so the location's world id must match this world.
        if (!world.getUID().equals(location.worldId())) {
            throw new IllegalArgumentException(
                    "Physical board location belongs to another world");
        }
        return world.getBlockAt(location.x(), location.y(), location.z());
    }
}
