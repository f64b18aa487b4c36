// Stand-in server (no Minecraft server can be had here): loads the plugin and lets a person act as players.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Creature;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.ThrownExpBottle;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.ExpBottleEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads the plugin named by plugin.yml (from a jar, or from the classpath), enables it, and plays the
 * host's part of what players do, one console line each. Start: java -jar stubs-1.6-server.jar PLUGIN.jar
 */
public class StandInServer {
	private final Server server = new Server();
	private final World world = server.getWorld("world");
	private final JavaPlugin plugin;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			Out.print("[to console] " + message);
		}
	};

	/** Starts a server whose folder is dir; pluginJar null reads plugin.yml from the classpath. */
	public StandInServer(File dir, File pluginJar) throws Exception {
		Logger root = Logger.getLogger("");
		for (Handler h : root.getHandlers()) {
			root.removeHandler(h);
		}
		root.addHandler(new Handler() {
			public void publish(LogRecord r) {
				Out.print("[" + r.getLevel() + "] " + r.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		Bukkit.setServer(server);
		ClassLoader loader = pluginJar == null ? getClass().getClassLoader()
				: new URLClassLoader(new URL[] { pluginJar.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(server, description, new File(new File(dir, "plugins"), description.getName()), loader);
		for (String name : description.getCommands()) {
			server.addCommand(new PluginCommand(name, plugin));
		}
		server.getPluginManager().addPlugin(plugin);
		Out.print("[" + description.getName() + "] Enabling " + description.getName() + " v" + description.getVersion());
		// Unlike Bukkit, which calls onLoad before it enables a plugin, this goes straight to
		// onEnable.
		plugin.onEnable();
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	public void stop() {
		Out.print("[" + plugin.getName() + "] Disabling " + plugin.getName());
		plugin.onDisable();
	}

	private <T extends Event> T call(T event) {
		server.getPluginManager().callEvent(event);
		return event;
	}

	private static boolean cancelled(Event e) {
		return e instanceof Cancellable && ((Cancellable) e).isCancelled();
	}

	private Player player(String name) {
		Player p = server.getPlayerExact(name);
		if (p == null) {
			throw new IllegalArgumentException("No player " + name + " online");
		}
		return p;
	}

	private Entity entity(String id) {
		Entity e = world.entity(Integer.parseInt(id));
		if (e == null) {
			throw new IllegalArgumentException("No entity #" + id);
		}
		return e;
	}

	private Location at(String[] w, int i) {
		return new Location(world, Double.parseDouble(w[i]), Double.parseDouble(w[i + 1]), Double.parseDouble(w[i + 2]));
	}

	private static ItemStack stack(String[] w, int i) {
		return new ItemStack(Material.valueOf(w[i].toUpperCase()), w.length > i + 1 ? Integer.parseInt(w[i + 1]) : 1);
	}

	/** Runs one console line; an unknown verb or a bad argument is told, not thrown. */
	public void console(String line) {
		String[] w = line.trim().split(" +");
		try {
			run(w, line.trim());
		} catch (RuntimeException e) {
			Out.print("? " + line.trim() + ": " + e.getMessage());
		}
	}

	private void run(String[] w, String line) {
		switch (w[0]) {
		case "join": {
			Player p = server.join(w[1]);
			Out.print(p.getName() + " joined the game (#" + p.getEntityId() + ")");
			call(new PlayerJoinEvent(p));
			break;
		}
		case "op":
			player(w[1]).setOp(true);
			break;
		case "perm":
			player(w[1]).addPermission(w[2]);
			break;
		case "cmd": {
			// The typed line is split on single spaces, as Bukkit does: two spaces give an empty argument.
			String typed = line.substring(line.indexOf(w[1], w[0].length()) + w[1].length() + 1);
			String[] parts = typed.split(" ", -1);
			CommandSender sender = w[1].equals("console") ? console : player(w[1]);
			PluginCommand command = server.getPluginCommand(parts[0]);
			if (command == null) {
				sender.sendMessage("Unknown command. Type \"help\" for help.");
				break;
			}
			CommandExecutor executor = command.getExecutor();
			// No permission from plugin.yml is checked before the executor runs, and a false
			// result sends the usage as it stands, with no <command> replaced by the label, unlike
			// Bukkit.
			if (!executor.onCommand(sender, command, parts[0], Arrays.copyOfRange(parts, 1, parts.length))) {
				sender.sendMessage(command.getUsage());
			}
			break;
		}
		case "give":
			player(w[1]).getInventory().addItem(stack(w, 2));
			break;
		case "hold":
			player(w[1]).setItemInHand(stack(w, 2));
			break;
		case "wear": {
			Player p = player(w[1]);
			ItemStack item = stack(w, 2);
			String name = item.getType().name();
			if (name.endsWith("_BOOTS")) {
				p.getInventory().setBoots(item);
			} else if (name.endsWith("_LEGGINGS")) {
				p.getInventory().setLeggings(item);
			} else if (name.endsWith("_CHESTPLATE")) {
				p.getInventory().setChestplate(item);
			} else if (name.endsWith("_HELMET")) {
				p.getInventory().setHelmet(item);
			} else if (name.equals("AIR")) {
				p.getInventory().setBoots(null);
				p.getInventory().setLeggings(null);
				p.getInventory().setChestplate(null);
				p.getInventory().setHelmet(null);
			} else {
				throw new IllegalArgumentException(name + " is no armour");
			}
			break;
		}
		case "look": {
			Player p = player(w[1]);
			Location to = p.getLocation();
			to.setYaw(Float.parseFloat(w[2]));
			to.setPitch(Float.parseFloat(w[3]));
			move(p, to);
			break;
		}
		case "move": {
			Player p = player(w[1]);
			Location to = at(w, 2);
			to.setYaw(p.getLocation().getYaw());
			to.setPitch(p.getLocation().getPitch());
			move(p, to);
			break;
		}
		case "place": {
			Player p = player(w[1]);
			Block block = at(w, 3).getBlock();
			Material before = block.getType();
			Material placed = Material.valueOf(w[2].toUpperCase());
			world.setTypeAt(block.getX(), block.getY(), block.getZ(), placed, false);
			if (cancelled(call(new BlockPlaceEvent(block, p)))) {
				world.setTypeAt(block.getX(), block.getY(), block.getZ(), before, false);
				Out.print("placing at " + Out.xyz(block.getX(), block.getY(), block.getZ()) + " was cancelled");
			} else {
				Out.print(p.getName() + " placed " + placed + " at " + Out.xyz(block.getX(), block.getY(), block.getZ()));
			}
			break;
		}
		case "break": {
			Player p = player(w[1]);
			Block block = at(w, 2).getBlock();
			if (cancelled(call(new BlockBreakEvent(block, p)))) {
				Out.print("breaking at " + Out.xyz(block.getX(), block.getY(), block.getZ()) + " was cancelled");
			} else {
				// The block just turns to air, and nothing drops, unlike a survival-mode break in
				// the game.
				world.setTypeAt(block.getX(), block.getY(), block.getZ(), Material.AIR, false);
				Out.print(p.getName() + " broke the block at " + Out.xyz(block.getX(), block.getY(), block.getZ()));
			}
			break;
		}
		case "damage":
			call(new BlockDamageEvent(at(w, 2).getBlock(), player(w[1])));
			break;
		case "click": {
			boolean left = w[2].equals("left");
			Block block = w.length > 3 ? at(w, 3).getBlock() : null;
			Action action = block == null ? (left ? Action.LEFT_CLICK_AIR : Action.RIGHT_CLICK_AIR)
					: (left ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK);
			call(new PlayerInteractEvent(player(w[1]), action, block));
			break;
		}
		case "spawn": {
			EntityType type = EntityType.valueOf(w[1].toUpperCase());
			world.spawnEntity(at(w, 2), type);
			break;
		}
		case "ride": {
			Entity vehicle = entity(w[2]);
			vehicle.setPassenger(player(w[1]));
			break;
		}
		case "use":
			call(new PlayerInteractEntityEvent(player(w[1]), entity(w[2])));
			break;
		case "shoot": {
			Player p = player(w[1]);
			// The arrow is put at once where the line says it lands, with no flight and no damage
			// to what it hits, unlike the game.
			Arrow arrow = world.add(new Arrow(p.getEyeLocation(), p));
			Out.print(p.getName() + " shoots ARROW #" + arrow.getEntityId());
			land(arrow, at(w, 2));
			break;
		}
		case "hit": {
			Entity e = entity(w[1]);
			if (!(e instanceof Projectile)) {
				throw new IllegalArgumentException(e.describe() + " is no projectile");
			}
			land((Projectile) e, at(w, 2));
			break;
		}
		case "throw": {
			Player p = player(w[1]);
			ThrownExpBottle bottle = world.add(new ThrownExpBottle(p.getEyeLocation(), p));
			Out.print(p.getName() + " throws THROWN_EXP_BOTTLE #" + bottle.getEntityId());
			land(bottle, at(w, 2));
			call(new ExpBottleEvent(bottle));
			Out.print("experience bottle breaks at " + Out.xyz(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
			// No experience orbs are spawned before the bottle is removed, unlike the game.
			bottle.remove();
			break;
		}
		case "power": {
			Block block = at(w, 1).getBlock();
			int level = Integer.parseInt(w[4]);
			// The block already receives the new power while its event runs, as isBlockPowered reads in Bukkit.
			world.setPowerAt(block.getX(), block.getY(), block.getZ(), level);
			call(new BlockRedstoneEvent(block));
			Out.print("power at " + Out.xyz(block.getX(), block.getY(), block.getZ()) + " is " + level);
			break;
		}
		case "target": {
			Entity e = entity(w[1]);
			Entity target = entity(w[2]);
			EntityTargetEvent event = call(new EntityTargetEvent(e, target));
			if (!event.isCancelled() && e instanceof Creature) {
				((Creature) e).setTarget((LivingEntity) event.getTarget());
			}
			break;
		}
		case "set": {
			Location l = at(w, 1);
			world.setTypeAt(l.getBlockX(), l.getBlockY(), l.getBlockZ(), Material.valueOf(w[4].toUpperCase()), false);
			break;
		}
		case "tick": {
			int n = w.length > 1 ? Integer.parseInt(w[1]) : 1;
			for (int i = 0; i < n; i++) {
				// Time moves only when a tick line is typed, unlike a server, which ticks on its
				// own about twenty times a second.
				server.getScheduler().tick();
			}
			break;
		}
		case "state":
			state(player(w[1]));
			break;
		default:
			throw new IllegalArgumentException("unknown verb");
		}
	}

	private void move(Player p, Location to) {
		call(new PlayerMoveEvent(p, to));
		// The player always ends at to, because the event here can be neither cancelled nor
		// redirected, unlike Bukkit's PlayerMoveEvent.
		p.place(to);
	}

	private void land(Projectile projectile, Location l) {
		projectile.place(l);
		Out.print(projectile.describe() + " lands at " + Out.xyz(l.getX(), l.getY(), l.getZ()));
		call(new ProjectileHitEvent(projectile));
	}

	private void state(Player p) {
		Location l = p.getLocation();
		Out.print(p.getName() + ": at " + Out.xyz(l.getX(), l.getY(), l.getZ()) + " facing " + l.getYaw() + " " + l.getPitch()
				+ ", health " + p.getHealth() + ", " + p.getGameMode() + (p.isFlying() ? ", flying" : "")
				+ (p.isInsideVehicle() ? ", riding " + p.getVehicle().describe() : "") + ", effects "
				+ p.getActivePotionEffects() + ", in hand " + p.getItemInHand() + ", inventory " + p.getInventory().getContents()
				+ ", armour " + Arrays.asList(p.getInventory().getHelmet(), p.getInventory().getChestplate(),
						p.getInventory().getLeggings(), p.getInventory().getBoots()));
	}

	public static void main(String[] args) throws Exception {
		StandInServer s = new StandInServer(new File("."), args.length > 0 ? new File(args[0]) : null);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			if (!line.trim().isEmpty()) {
				s.console(line);
			}
		}
		s.stop();
	}
}
