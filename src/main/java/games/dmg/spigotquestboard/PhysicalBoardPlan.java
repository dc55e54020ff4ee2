/*
 * Works out where each block of a quest board goes from an anchor location and a facing. The board
 * is a frame four blocks tall and five wide with log columns at both ends and planks between them,
 * plus three wall signs one step forward. The plan lists the blocks to place and the set of
 * locations that count as interactions with the board.
 */
package games.dmg.spigotquestboard;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

record PhysicalBoardPlan(BoardFacing facing, List<PhysicalBoardPlan.Placement> placements,
        Set<BoardId> interactionLocations) {
    PhysicalBoardPlan {
        Objects.requireNonNull(facing, "facing");
        // Both collections are copied into unmodifiable ones, so a plan cannot change after it is
        // built.
        placements = List.copyOf(Objects.requireNonNull(placements, "placements"));
        interactionLocations =
                Set.copyOf(Objects.requireNonNull(interactionLocations, "interactionLocations"));
    }

    static PhysicalBoardPlan create(BoardId anchor, BoardFacing facing) {
        Objects.requireNonNull(anchor, "anchor");
        Objects.requireNonNull(facing, "facing");
        List<Placement> placements = new ArrayList<>(23);
        Set<BoardId> interactions = new LinkedHashSet<>(15);
        // Rows run from one to four blocks above the anchor, so the anchor block itself is never
        // part of the board.
        for (int height = 1; height <= 4; height++) {
            for (int lateral = -2; lateral <= 2; lateral++) {
                BoardId location = offset(anchor, facing, lateral, height, 0);
                // Lateral positions -2 and 2 are the log columns; -1 to 1 are planks. That gives 4
                // rows × 3 = 12 plank locations that respond to interaction, and 8 logs.
                String material = Math.abs(lateral) == 2 ? "OAK_LOG" : "OAK_PLANKS";
                placements.add(new Placement(location, material));
                if ("OAK_PLANKS".equals(material)) {
                    interactions.add(location);
                }
            }
        }
        // The three signs sit in front of the middle plank columns in the second row, which brings
        // the totals to 23 placements and 15 interaction locations, the sizes given to the
        // collections above.
        for (int lateral = -1; lateral <= 1; lateral++) {
            BoardId location = offset(anchor, facing, lateral, 2, 1);
            placements.add(new Placement(location, "OAK_WALL_SIGN"));
            interactions.add(location);
        }
        return new PhysicalBoardPlan(facing, placements, interactions);
    }

    private static BoardId offset(BoardId anchor, BoardFacing facing, int lateral,
            int vertical, int forward) {
        // Lateral steps follow the facing's right vector and forward steps follow its own vector,
        // so the same shape turns with the facing. With anchor x = 10, lateral -2 gives x = 10 - 2
        // × rightX.
        return new BoardId(
                anchor.worldId(),
                anchor.x() + lateral * facing.rightX() + forward * facing.x(),
                anchor.y() + vertical,
                anchor.z() + lateral * facing.rightZ() + forward * facing.z());
    }

    record Placement(BoardId location, String material) {
        Placement {
            Objects.requireNonNull(location, "location");
            Objects.requireNonNull(material, "material");
        }

        /**
         * Matches the exact sign material name that create uses for the three sign placements.
         */
        boolean sign() {
            return "OAK_WALL_SIGN".equals(material);
        }
    }
}
