// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name, CommandExecutor executor) {
		super(name);
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
