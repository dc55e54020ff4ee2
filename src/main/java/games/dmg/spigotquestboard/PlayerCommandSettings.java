package games.dmg.spigotquestboard;

import java.io.IOException;
import java.util.Objects;

// Whether players may use /quests.
final class PlayerCommandSettings {
    private final YamlPlayerCommandSettingsRepository repository;
    private boolean enabled;

    /**
     * Loads once here; a failed load throws, so no instance ever holds an unread setting.
     */
    PlayerCommandSettings(YamlPlayerCommandSettingsRepository repository) throws IOException {
        this.repository = Objects.requireNonNull(repository, "repository");
        enabled = repository.load();
    }

    synchronized boolean enabled() {
        return enabled;
    }

    // Saves first, so memory only changes once the file has.
    synchronized void setEnabled(boolean enabled) throws IOException {
        repository.save(enabled);
        this.enabled = enabled;
    }
}
