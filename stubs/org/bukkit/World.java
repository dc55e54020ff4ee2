// Stand-in for the Paper server API.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.block.Block;

public final class World {
    /**
     * A new random UID for each object, while a real world keeps its saved UID.
     */
    private final UUID id = UUID.randomUUID();
    private final Map<List<Integer>, Block> blocks = new HashMap<>();

    public UUID getUID() { return id; }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), key -> new Block(this, x, y, z));
    }
}
