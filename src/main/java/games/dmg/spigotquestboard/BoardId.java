/*
 * A block position in one world, compared by value as a record.
 */
package games.dmg.spigotquestboard;

import java.util.UUID;

record BoardId(UUID worldId, int x, int y, int z) {
}
