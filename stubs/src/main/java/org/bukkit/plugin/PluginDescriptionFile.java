// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** What plugin.yml says: name, version, main class and command names. */
public class PluginDescriptionFile {
	private final String name;
	private final String version;
	private final String main;
	private final List<String> commands = new ArrayList<>();

	public PluginDescriptionFile(InputStream stream) {
		Map<?, ?> map = (Map<?, ?>) new Yaml().load(stream);
		this.name = String.valueOf(map.get("name"));
		this.version = String.valueOf(map.get("version"));
		this.main = String.valueOf(map.get("main"));
		Object cmds = map.get("commands");
		if (cmds instanceof Map) {
			for (Object key : ((Map<?, ?>) cmds).keySet()) {
				commands.add(String.valueOf(key));
			}
		}
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public String getMain() {
		return main;
	}

	public List<String> getCommands() {
		return commands;
	}
}
