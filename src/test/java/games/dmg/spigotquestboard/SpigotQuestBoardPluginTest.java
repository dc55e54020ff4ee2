/*
 * Drives the plugin through the stub server. The start helper enables it on a temporary folder
 * with its log captured, and run dispatches a command line as the admin and returns the first
 * message the admin received. Tests that call start twice share the same folder, world and admin,
 * so the second start reads what the first one saved; this is how board counts and the
 * player-command switch are checked across a restart. One test calls QuestAdminCommand.build
 * directly, with a world adapter that fails on signs.
 */
package games.dmg.spigotquestboard;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.type.WallSign;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpigotQuestBoardPluginTest {
    @TempDir
    Path folder;
    /**
     * The plugin log is written here as text for the assertions.
     */
    final ByteArrayOutputStream log = new ByteArrayOutputStream();
    final World world = new World();
    final Player admin = new Player(world);

    SpigotQuestBoardPlugin start(boolean enabled) {
        SpigotQuestBoardPlugin plugin = new SpigotQuestBoardPlugin();
        StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
        plugin.getLogger().addHandler(handler);
        // enable returns false when the plugin disabled itself during onEnable.
        assertEquals(enabled, plugin.enable(folder));
        // StreamHandler buffers its output, so it is flushed before the log is read.
        handler.flush();
        // Every test aims the admin at 0, 64, 0; the stub player returns this block whatever the
        // distance.
        admin.target = world.getBlockAt(0, 64, 0);
        return plugin;
    }

    String run(SpigotQuestBoardPlugin plugin, String line) {
        plugin.getServer().dispatchCommand(admin, line);
        // Each command is expected to send exactly one message; removing it lets the next run read
        // the next one.
        return admin.messages.remove(0);
    }

    @Test
    void starts() {
        start(true);
        assertTrue(log.toString().contains("enabled with 0 boards and 0 quests."));
    }

    @Test
    void unreadableFileDisables() throws Exception {
        // ": [" is not valid YAML, so loading the boards fails and the plugin must turn itself
        // off.
        Files.writeString(folder.resolve("boards.yml"), ": [");
        start(false);
        assertTrue(log.toString().contains("SEVERE: Could not load plugin state"));
    }

    @Test
    void buildsBoardFacingAdmin() {
        assertEquals("Board built.", run(start(true), "questadmin build"));
        // With the admin facing north by default, the board faces south; the row at y 68, four
        // above the target, runs from x -2 to 2 with logs at both ends.
        for (int x = -2; x <= 2; x++) {
            assertEquals(Math.abs(x) == 2 ? Material.OAK_LOG : Material.OAK_PLANKS,
                    world.getBlockAt(x, 68, 0).getType());
        }
        // The sign at z 1, one block south of the board's plane, must face south.
        WallSign sign = (WallSign) world.getBlockAt(1, 66, 1).getBlockData();
        assertEquals(BlockFace.SOUTH, sign.getFacing());
        // Restarting reloads boards.yml; 15 entries means every interaction spot of the built
        // board was saved.
        start(true);
        assertTrue(log.toString().contains("enabled with 15 boards"));
    }

    @Test
    void refusesOccupiedSpot() {
        // One occupied spot anywhere in the plan refuses the whole build.
        world.getBlockAt(2, 68, 0).setType(Material.STONE, false);
        assertEquals("There is no room for a board here.", run(start(true), "questadmin build"));
        // A spot the board would fill stays air, so nothing was placed.
        assertEquals(Material.AIR, world.getBlockAt(0, 65, 0).getType());
    }

    @Test
    void rollsBackFailedPlacement() throws Exception {
        // A separate file, so this registry starts empty.
        BoardRegistry boards = new BoardRegistry(new YamlBoardRepository(folder.resolve("b.yml")));
        PhysicalBoardWorld bukkit = new BukkitPhysicalBoardWorld(world);
        PhysicalBoardWorld failing = new PhysicalBoardWorld() {
            public boolean isEmpty(BoardId at) { return bukkit.isEmpty(at); }
            public Object snapshot(BoardId at) { return bukkit.snapshot(at); }
            public void restore(BoardId at, Object snapshot) { bukkit.restore(at, snapshot); }
            public void place(PhysicalBoardPlan.Placement placement, BoardFacing facing) {
                // Failing only on signs means any blocks placed before the first sign must be
                // undone.
                if (placement.sign()) {
                    throw new IllegalStateException("no sign");
                }
                bukkit.place(placement, facing);
            }
        };
        PhysicalBoardPlan plan =
                PhysicalBoardPlan.create(new BoardId(world.getUID(), 0, 64, 0), BoardFacing.SOUTH);
        // The exception's message becomes the reason given in the reply.
        assertEquals("Board not built: no sign", QuestAdminCommand.build(boards, failing, plan));
        assertEquals(Material.AIR, world.getBlockAt(0, 65, 0).getType());
        // place threw before registerAll ran, so no board is recorded.
        assertEquals(0, boards.size());
    }

    @Test
    void registersOnce() {
        SpigotQuestBoardPlugin plugin = start(true);
        assertEquals("Board registered.", run(plugin, "questadmin register"));
        // The same block a second time counts as already a board.
        assertEquals("Already a board.", run(plugin, "questadmin register"));
    }

    @Test
    void playerCommandsOffSurviveRestart() {
        run(start(true), "questadmin playercommands off");
        // A fresh start reads settings.yml from the shared folder, so the switch stays off for
        // /quests.
        assertEquals("Player commands are off.", run(start(true), "quests"));
    }
}
