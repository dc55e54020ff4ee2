/*
 * Persists the single player-commands flag. PlayerCommandSettings reads it once at start and
 * rewrites the whole file on each change.
 */
package games.dmg.spigotquestboard;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;

// settings.yml: "player-commands: true"; a missing file means on.
record YamlPlayerCommandSettingsRepository(Path file) {
    boolean load() throws IOException {
        // A missing key or a non-boolean value fails the cast and becomes an IOException.
        return YamlFiles.read(file, true,
                (Map<String, ?> data) -> (boolean) data.get("player-commands"));
    }

    void save(boolean enabled) throws IOException {
        YamlFiles.write(file, Map.of("player-commands", enabled));
    }
}
