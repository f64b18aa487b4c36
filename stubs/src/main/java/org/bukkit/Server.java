// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

import standin.Out;

/** The stand-in server's state: one world, the players, the plugin manager, scheduler and commands. */
public class Server {
	private final World world = new World("world");
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Map<String, Player> known = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Player[] getOnlinePlayers() {
		return online.values().toArray(new Player[0]);
	}

	public OfflinePlayer[] getOfflinePlayers() {
		return known.values().toArray(new OfflinePlayer[0]);
	}

	/** A player whose name is the one given (any case). */
	public Player getPlayer(String name) {
		return getPlayerExact(name);
	}

	public Player getPlayerExact(String name) {
		return online.get(name.toLowerCase());
	}

	/** A joining player: the one known by that name, or a new one at the spawn. */
	public Player join(String name) {
		Player p = known.get(name.toLowerCase());
		if (p == null) {
			p = new Player(name, new Location(world, 0.5, 64, 0.5));
			known.put(name.toLowerCase(), p);
		}
		if (online.put(name.toLowerCase(), p) == null) {
			world.add(p);
		}
		return p;
	}

	public void broadcastMessage(String message) {
		Out.print("[broadcast] " + message);
	}

	public String getServerName() {
		return "Stand-in Server";
	}

	public String getVersion() {
		return "stand-in (MC: 1.6.4)";
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public void addCommand(PluginCommand command) {
		commands.put(command.getName().toLowerCase(), command);
	}
}
