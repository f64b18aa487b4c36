// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.command;

public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** plugin.yml gives no usage, so it is "/" and the name, as in Bukkit. */
	public String getUsage() {
		return "/" + name;
	}
}
