// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.configuration.file;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		// A null file gives an empty configuration here; Bukkit throws IllegalArgumentException.
		if (file == null || !file.isFile()) {
			return config;
		}
		try {
			config.load(file);
		} catch (IOException | RuntimeException e) {
			System.err.println("Cannot load " + file + ": " + e.getMessage());
			return new YamlConfiguration();
		}
		return config;
	}

	public static YamlConfiguration loadConfiguration(InputStream stream) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = stream.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			config.loadFromString(new String(out.toByteArray(), StandardCharsets.UTF_8));
		} catch (IOException | RuntimeException e) {
			System.err.println("Cannot load configuration from stream: " + e.getMessage());
			return new YamlConfiguration();
		}
		return config;
	}
}
