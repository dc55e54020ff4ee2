/*
 * Keeps an in-memory index of quest boards keyed by location id, loaded from the repository at
 * construction and saved again after each successful registration. A registration copies the
 * index, adds the new boards, saves the whole set and only then swaps in the new immutable map.
 * Every method that reads or changes the index is synchronized on the registry.
 */
package games.dmg.spigotquestboard;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class BoardRegistry {
    private final BoardRepository repository;
    /**
     * Replaced as a whole on each registration, never changed in place.
     */
    private Map<BoardId, RegisteredBoard> boards;

    BoardRegistry(BoardRepository repository) throws IOException {
        this.repository = Objects.requireNonNull(repository, "repository");
        // Construction fails with an IOException when the stored state has two boards at the same
        // location.
        boards = index(repository.load());
    }

    synchronized BoardRegistrationResult register(RegisteredBoard board) throws IOException {
        return registerAll(Set.of(Objects.requireNonNull(board, "board")));
    }

    synchronized BoardRegistrationResult registerAll(Collection<RegisteredBoard> additions) throws IOException {
        Objects.requireNonNull(additions, "additions");
        Map<BoardId, RegisteredBoard> candidate = new LinkedHashMap<>(boards);
        for (RegisteredBoard board : additions) {
            Objects.requireNonNull(board, "board");
            // The batch stops at the first id already taken, whether by an earlier registration or
            // earlier in this batch: with A registered, adding [B, A] returns ALREADY_REGISTERED
            // and saves nothing.
            if (candidate.putIfAbsent(board.id(), board) != null) {
                return BoardRegistrationResult.ALREADY_REGISTERED;
            }
        }
        // An empty batch counts as success without writing to the repository.
        if (additions.isEmpty()) {
            return BoardRegistrationResult.CREATED;
        }
        // Saving comes before the swap, so a failed save throws and leaves the index as it was.
        repository.save(new BoardState(Set.copyOf(candidate.values())));
        boards = Map.copyOf(candidate);
        return BoardRegistrationResult.CREATED;
    }

    synchronized boolean contains(BoardId id) {
        return boards.containsKey(id);
    }

    synchronized int size() {
        return boards.size();
    }

    private static Map<BoardId, RegisteredBoard> index(BoardState state) throws IOException {
        Map<BoardId, RegisteredBoard> indexed = new LinkedHashMap<>();
        for (RegisteredBoard board : state.boards()) {
            if (indexed.put(board.id(), board) != null) {
                throw new IOException("Duplicate quest board location: " + board.id());
            }
        }
        return Map.copyOf(indexed);
    }
}
