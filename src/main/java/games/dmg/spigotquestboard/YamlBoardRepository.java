/*
 * Maps BoardState to and from YAML through YamlFiles. The load method turns each listed map into a
 * RegisteredBoard, and save writes each id back as a map.
 */
package games.dmg.spigotquestboard;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

// boards.yml: a list of {world, x, y, z}.
record YamlBoardRepository(Path file) implements BoardRepository {
    /**
     * A missing file gives no boards. A bad UUID, a missing or non-integer coordinate, or a
     * duplicate throws inside the parser, and YamlFiles wraps that as an IOException.
     */
    @Override
    public BoardState load() throws IOException {
        // Set.of refuses a location listed twice.
        return YamlFiles.read(file, new BoardState(Set.of()), (List<Map<String, ?>> boards) ->
                new BoardState(Set.of(boards.stream().map(board -> new RegisteredBoard(new BoardId(
                        UUID.fromString((String) board.get("world")), (int) board.get("x"),
                        (int) board.get("y"), (int) board.get("z"))))
                        .toArray(RegisteredBoard[]::new))));
    }

    @Override
    public void save(BoardState state) throws IOException {
        // TreeMap sorts the keys, so every entry is written as world, x, y, z in that same order.
        YamlFiles.write(file, state.boards().stream().map(RegisteredBoard::id)
                .map(id -> new TreeMap<>(Map.of("world", id.worldId().toString(), "x", id.x(),
                        "y", id.y(), "z", id.z())))
                .toList());
    }
}
