// Stand-in for Bukkit's FileConfiguration, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class FileConfiguration {
    private Map<String, Object> values;

    public void load(File file) throws IOException, InvalidConfigurationException {
        try (FileReader reader = new FileReader(file)) {
            values = new Yaml().load(reader);
        } catch (YAMLException e) {
            throw new InvalidConfigurationException(e);
        }
    }

    public FileConfiguration getConfigurationSection(String path) {
        FileConfiguration section = new FileConfiguration();
        section.values = (Map<String, Object>) values.get(path);
        return section.values == null ? null : section;
    }

    public Iterable<String> getKeys(boolean deep) {
        // Ignores deep; Bukkit lists nested keys when true.
        return values.keySet();
    }

    public Object get(String path) {
        // No dotted paths, unlike Bukkit.
        return values.get(path);
    }
}
