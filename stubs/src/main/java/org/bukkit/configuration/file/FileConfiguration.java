// Stand-in for the Bukkit API: the values of a config.yml.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

    private final Map<String, String> values;

    public FileConfiguration(Map<String, String> values) {
        this.values = values;
    }

    public String getString(String path) {
        return this.values.get(path);
    }
}
