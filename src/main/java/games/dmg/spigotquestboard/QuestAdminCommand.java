/*
 * Handles /questadmin for players. The build action puts a physical board in front of the admin
 * and registers its interaction spots. The register action marks the looked-at block as a board.
 * The playercommands on|off action saves the switch that QuestCommand reads. Both board actions
 * start from the block the admin looks at within 5 blocks, which anchor turns into a BoardId. The
 * static build places all or nothing: it checks for room, takes snapshots, places, registers, and
 * otherwise restores.
 */
package games.dmg.spigotquestboard;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

final class QuestAdminCommand implements CommandExecutor, TabCompleter {
    private final BoardRegistry boards;
    private final PlayerCommandSettings playerCommands;

    QuestAdminCommand(BoardRegistry boards, PlayerCommandSettings playerCommands) {
        this.boards = Objects.requireNonNull(boards, "boards");
        this.playerCommands = Objects.requireNonNull(playerCommands, "playerCommands");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Only players can use this command.");
            return true;
        }
        // Joining the words lets whole-line regexes check both count and spelling: "playercommands
        // on" matches, while "build now" matches nothing and returns false.
        String action = String.join(" ", args);
        try {
            if (action.matches("playercommands (on|off)")) {
                // The match ensures args[1] is "on" or "off"; a failed save keeps the old value
                // and reaches the catch.
                playerCommands.setEnabled(args[1].equals("on"));
                player.sendMessage("Player commands are " + args[1] + ".");
                return true;
            }
            // Returning false, also for no arguments at all, makes the server show the usage text.
            if (!action.matches("build|register")) {
                return false;
            }
            Block target = player.getTargetBlockExact(5);
            if (target == null) {
                player.sendMessage("Look at a block within 5 blocks.");
            } else if (action.equals("register")) {
                // Only the looked-at block itself is registered, not a built frame.
                boolean created = boards.register(new RegisteredBoard(anchor(target)))
                        == BoardRegistrationResult.CREATED;
                player.sendMessage(created ? "Board registered." : "Already a board.");
            } else {
                // A built board faces the admin.
                BoardFacing facing =
                        BoardFacing.valueOf(player.getFacing().getOppositeFace().name());
                // An admin facing north gives BoardFacing.SOUTH, which is the sign facing the test
                // expects.
                player.sendMessage(build(boards, new BukkitPhysicalBoardWorld(player.getWorld()),
                        PhysicalBoardPlan.create(anchor(target), facing)));
            }
        } catch (IOException exception) {
            // Only saving errors land here; build reports its own failures as text.
            player.sendMessage("Could not save: " + exception.getMessage());
        }
        return true;
    }

    private static BoardId anchor(Block block) {
        return new BoardId(block.getWorld().getUID(), block.getX(), block.getY(), block.getZ());
    }

    // Builds only where every spot is empty; if a placement or the registration fails, every
    // snapshot is put back in reverse.
    static String build(BoardRegistry boards, PhysicalBoardWorld world, PhysicalBoardPlan plan) {
        List<PhysicalBoardPlan.Placement> placements = plan.placements();
        // This is checked before any change, so a refusal leaves the world untouched.
        if (!placements.stream().allMatch(placement -> world.isEmpty(placement.location()))) {
            return "There is no room for a board here.";
        }
        // Snapshot i belongs to placement i, which the restore loop relies on.
        List<Object> snapshots =
                placements.stream().map(placement -> world.snapshot(placement.location())).toList();
        // This is the reason given when every placement worked but registerAll did not return
        // CREATED.
        String problem = "part of it is already a board";
        try {
            placements.forEach(placement -> world.place(placement, plan.facing()));
            if (boards.registerAll(plan.interactionLocations().stream().map(RegisteredBoard::new)
                    .toList()) == BoardRegistrationResult.CREATED) {
                return "Board built.";
            }
        } catch (IOException | RuntimeException exception) {
            // RuntimeException is caught too, so a failing place call rolls back and reports its
            // message.
            problem = exception.getMessage();
        }
        // Every spot is restored, including ones never placed, latest first.
        for (int index = placements.size() - 1; index >= 0; index--) {
            world.restore(placements.get(index).location(), snapshots.get(index));
        }
        return "Board not built: " + problem;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label,
            String[] args) {
        List<String> words = args.length == 1 ? List.of("build", "register", "playercommands")
                : args.length == 2 && args[0].equals("playercommands") ? List.of("on", "off")
                : List.of();
        // An empty last word keeps all suggestions; with no arguments the list is already empty,
        // so the filter never reads the last word.
        return words.stream().filter(word -> word.startsWith(args[args.length - 1])).toList();
    }
}
