package games.dmg.spigotquestboard;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Function;

import org.yaml.snakeyaml.Yaml;

final class YamlFiles {
    private YamlFiles() {
    }

    // A missing file gives the default; any failure to parse or read its content is an IOException.
    static <T, R> R read(Path file, R missing, Function<T, R> parse) throws IOException {
        if (Files.notExists(file)) {
            return missing;
        }
        try {
            // A file of the wrong shape fails inside parse and is caught below too.
            return parse.apply(new Yaml().load(Files.readString(file)));
        } catch (RuntimeException exception) {
            throw new IOException("Could not read " + file, exception);
        }
    }

    static void write(Path file, Object data) throws IOException {
        // Creates the data folder on the first save.
        Files.createDirectories(file.getParent());
        Files.writeString(file, new Yaml().dump(data));
    }
}
