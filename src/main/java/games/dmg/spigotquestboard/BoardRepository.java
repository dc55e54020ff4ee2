/*
 * Loads and saves the whole board set at once; either may throw IOException.
 */
package games.dmg.spigotquestboard;

import java.io.IOException;

interface BoardRepository {
    BoardState load() throws IOException;

    void save(BoardState state) throws IOException;
}
