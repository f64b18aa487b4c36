// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.Configuration;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.error.YAMLException;
import org.yaml.snakeyaml.representer.Representer;

public abstract class FileConfiguration implements Configuration {
	private Map<String, Object> values = new LinkedHashMap<>();
	private Configuration defaults;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() {
		return options;
	}

	@Override
	public Object get(String path) {
		Map<String, Object> map = values;
		String[] parts = path.split("\\.");
		for (int i = 0; i < parts.length - 1; i++) {
			Object next = map.get(parts[i]);
			if (!(next instanceof Map)) {
				map = null;
				break;
			}
			map = asMap(next);
		}
		Object value = map == null ? null : map.get(parts[parts.length - 1]);
		if (value == null && defaults != null) {
			value = defaults.get(path);
		}
		return value;
	}

	public String getString(String path) {
		return getString(path, null);
	}

	public String getString(String path, String def) {
		Object value = get(path);
		return value == null ? def : String.valueOf(value);
	}

	/**
	 * Unlike Bukkit, which returns 0 for any value that is not a Number, a string such as "12" or
	 * "12.7" is parsed here (both give 12).
	 */
	public int getInt(String path) {
		Object value = get(path);
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		if (value instanceof String) {
			try {
				return Integer.parseInt(((String) value).trim());
			} catch (NumberFormatException e) {
				try {
					return (int) Double.parseDouble(((String) value).trim());
				} catch (NumberFormatException e2) {
					return 0;
				}
			}
		}
		return 0;
	}

	/**
	 * Unlike Bukkit, which returns false for any value that is not a Boolean, the string "true" in
	 * any case counts as true here.
	 */
	public boolean getBoolean(String path) {
		Object value = get(path);
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		return value != null && "true".equalsIgnoreCase(String.valueOf(value));
	}

	public void set(String path, Object value) {
		Map<String, Object> map = values;
		String[] parts = path.split("\\.");
		for (int i = 0; i < parts.length - 1; i++) {
			Object next = map.get(parts[i]);
			if (!(next instanceof Map)) {
				if (value == null) {
					return;
				}
				next = new LinkedHashMap<String, Object>();
				map.put(parts[i], next);
			}
			map = asMap(next);
		}
		if (value == null) {
			map.remove(parts[parts.length - 1]);
		} else {
			map.put(parts[parts.length - 1], value instanceof Map ? stringKeys((Map<?, ?>) value) : value);
		}
	}

	/**
	 * Bukkit writes into whatever defaults were set and creates a section only when there are
	 * none; here a defaults object that is not a FileConfiguration is replaced, dropping its
	 * values.
	 */
	public void addDefault(String path, Object value) {
		if (!(defaults instanceof FileConfiguration)) {
			defaults = new YamlConfiguration();
		}
		((FileConfiguration) defaults).set(path, value);
	}

	public void setDefaults(Configuration defaults) {
		this.defaults = defaults;
	}

	public void save(File file) throws IOException {
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
			throw new IOException("Cannot create folder " + parent);
		}
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}

	public String saveToString() {
		if (options.copyDefaults() && defaults instanceof FileConfiguration) {
			values = merge(((FileConfiguration) defaults).values, values);
		}
		if (values.isEmpty()) {
			return "";
		}
		return yaml().dump(values);
	}

	/**
	 * Bad YAML surfaces as an IOException here; Bukkit throws InvalidConfigurationException
	 * instead.
	 */
	public void load(File file) throws IOException {
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		try {
			loadFromString(text);
		} catch (YAMLException | IllegalArgumentException e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	public void loadFromString(String contents) {
		Object loaded = contents == null || contents.trim().isEmpty() ? null : yaml().load(contents);
		if (loaded == null) {
			values = new LinkedHashMap<>();
		} else if (loaded instanceof Map) {
			values = stringKeys((Map<?, ?>) loaded);
		} else {
			throw new IllegalArgumentException("Top level of the YAML document is not a map");
		}
	}

	private static Yaml yaml() {
		DumperOptions dumperOptions = new DumperOptions();
		dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		LoaderOptions loaderOptions = new LoaderOptions();
		return new Yaml(new SafeConstructor(loaderOptions), new Representer(dumperOptions), dumperOptions, loaderOptions);
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> asMap(Object value) {
		return (Map<String, Object>) value;
	}

	private static Map<String, Object> stringKeys(Map<?, ?> map) {
		Map<String, Object> result = new LinkedHashMap<>();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			Object value = entry.getValue();
			result.put(String.valueOf(entry.getKey()), value instanceof Map ? stringKeys((Map<?, ?>) value) : value);
		}
		return result;
	}

	// A deep copy of base with over laid on top (values of over win).
	private static Map<String, Object> merge(Map<String, Object> base, Map<String, Object> over) {
		Map<String, Object> result = stringKeys(base);
		for (Map.Entry<String, Object> entry : over.entrySet()) {
			Object old = result.get(entry.getKey());
			Object value = entry.getValue();
			if (old instanceof Map && value instanceof Map) {
				value = merge(asMap(old), asMap(value));
			}
			result.put(entry.getKey(), value);
		}
		return result;
	}
}
