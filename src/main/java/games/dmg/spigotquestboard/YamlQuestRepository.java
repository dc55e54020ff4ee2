/*
 * Declares no methods, only the path of a quest file.
 */
package games.dmg.spigotquestboard;

import java.nio.file.Path;

record YamlQuestRepository(Path file) {
}
