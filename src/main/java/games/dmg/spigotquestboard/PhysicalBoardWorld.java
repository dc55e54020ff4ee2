package games.dmg.spigotquestboard;

/**
 * The world operations a board build needs: check, capture, place and restore blocks.
 */
interface PhysicalBoardWorld {
    boolean isEmpty(BoardId location);

    Object snapshot(BoardId location);

    void place(PhysicalBoardPlan.Placement placement, BoardFacing facing);

    void restore(BoardId location, Object snapshot);
}
