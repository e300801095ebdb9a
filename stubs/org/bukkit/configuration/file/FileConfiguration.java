// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A YAML file; a dotted key names nested sections. */
public class FileConfiguration {
	private final File file;
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();
	private Map<String, Object> data;

	public FileConfiguration(File file) throws IOException {
		this.file = file;
		data = file.exists() ? new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : null;
		if (data == null) {
			data = new LinkedHashMap<>();
		}
	}

	public FileConfigurationOptions options() {
		return options;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public String getString(String path) {
		Object value = data;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		value = value == null ? defaults.get(path) : value;
		return value == null ? null : value.toString();
	}

	@SuppressWarnings("unchecked")
	public void save() throws IOException {
		if (options.copyDefaults()) {
			for (Map.Entry<String, Object> d : defaults.entrySet()) {
				Map<String, Object> section = data;
				String[] keys = d.getKey().split("\\.");
				for (int i = 0; i < keys.length - 1; i++) {
					section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<String, Object>());
				}
				section.putIfAbsent(keys[keys.length - 1], d.getValue());
			}
		}
		DumperOptions dump = new DumperOptions();
		dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		// Only the header's first line gets "# "; Bukkit comments every line.
		String header = options.header() == null ? "" : "# " + options.header() + "\n\n";
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), (header + new Yaml(dump).dump(data)).getBytes(StandardCharsets.UTF_8));
	}
}
