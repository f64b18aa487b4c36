/*
 * Handles /se for players: the first argument picks one branch of a long if/else-if chain,
 * compared without regard to case, and the first match wins. Most branches toggle the player's
 * name in or out of the plugin's shared name lists, which listeners such as Se_Player_Balrog and
 * the CircleListener classes read on later events, and clear rival lists when a mode is switched
 * on. Tutorial hints move a name from one Tut_ list to the next as the player runs the matching
 * commands. Teleporter and firework branches write YAML files under the plugin's data folder, and
 * the listing branches count entries in the plugin's stores. Every path returns true.
 */
package me.TorlaDor.SpecialEffects.CommandEx;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffectType;

public class SpecialEffectsEx implements CommandExecutor {
	/**
	 * Text forms of counts filled by the Block.List and info branches. They live on the executor,
	 * so they keep the last listing's values between calls, but each branch overwrites every count
	 * it prints before it sends it, so no stale value is shown.
	 */
	String smokeBlockCount = "";
	String blindnessBlockCount = "";
	String turretExplodingBlockCount = "";
	String turretArrowBlockCount = "";
	String minesBlockCount = "";
	String redstoneC4BlockCount = "";
	String redstoneNukeBlockCount = "";
	String totalBlockCount = "";
	String onlinePlayerCount = "";
	String offlinePlayerCount = "";
	String totalServerCount = "";
	String balrogPlayerCount = "";
	String blindnessPlayerCount = "";
	String blockEffectsPlayerCount = "";
	String c4PlayerCount = "";
	String clickPlayerCount = "";
	String enabledPlayerCount = "";
	String flyerCount = "";
	String invisiblePlayerCount = "";
	String minesPlayerCount = "";
	String nukePlayerCount = "";
	String redstonePlayerCount = "";
	String smokePlayerCount = "";
	String smokeBlockersPlayerCount = "";
	String spikePlayerCount = "";
	String arrowTurretPlayerCount = "";
	String turreteirsPlayerCount = "";
	String turretExplodingPlayerCount = "";
	String totalPlayerCount = "";
	String totalPlayersAndServerCount = "";
	String lightningPlayerCount = "";
	String oncePlayerCount = "";
	String pendingText = "";

	/**
	 * The shared plugin object; its name lists, block stores and config are what every branch
	 * reads and changes.
	 */
	private SpecialEffects plugin;

	/**
	 * Config flags are tested as trueString.equals(value), so a missing key, read as null, counts
	 * as off rather than throwing.
	 */
	public String trueString = "true";
	/**
	 * File and loaded YAML for the current teleporter or firework file. Each branch that uses them
	 * assigns both before reading, so nothing in them carries from one command to the next.
	 */
	private File NamesConfig;
	private FileConfiguration ConfigNames;
	/**
	 * Per-player file under Teleport/Players and its YAML, set afresh by the teleporter new and
	 * remove branches.
	 */
	private File PlayerConfig;
	private FileConfiguration ConfigPlayer;
	/**
	 * TeleBlocks.yml and its YAML, loaded only when a removed teleporter still has stored
	 * coordinates.
	 */
	private File TeleBlocksConfig;
	/**
	 * Receives the scheduler task id from the Fly.Sound branch; the running task cancels itself
	 * through its own copy in task[0], not through this field.
	 */
	private int id;
	private FileConfiguration ConfigTeleBlocks;

	/**
	 * Keeps only the plugin reference; all files and lists are reached later, inside the command
	 * branches.
	 */
	public SpecialEffectsEx(SpecialEffects plugin) {
		this.plugin = plugin;
	}

	/**
	 * Builds Teleport/Teleport/<name lowercased>.yml and accepts the name only if that file's
	 * canonical path lies beneath the folder. For "Gate" the file is
	 * .../Teleport/Teleport/gate.yml, which starts with the folder path plus a separator, so the
	 * result is true; "../gate" resolves to .../Teleport/gate.yml, which does not, so the result
	 * is false.
	 */
	private boolean isTeleporterFileName(String name) {
		File folder = new File(plugin.getDataFolder() + File.separator + "Teleport" + File.separator + "Teleport");
		File file = new File(folder, name.toLowerCase() + ".yml");
		try {
			// The separator is appended so a sibling folder whose name merely begins the same way,
			// such as Teleport2, fails the prefix test.
			return file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
		} catch (IOException e) {
			// A path that cannot be resolved counts as an invalid name, so the callers refuse the
			// command before any file is touched.
			return false;
		}
	}

	/**
	 * Runs once per /se use. Only players get past the first check, since the branches need a
	 * name, a world location or potion effects.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Non-player senders get one message and true, so the server prints no usage text for
		// them.
		if (!(sender instanceof Player)) {// check if console
			sender.sendMessage(ChatColor.RED + "Sorry this command can only be used ingame.");
			return true;

		}

		// if player is not console
		Player player = (Player) sender; // get player
		// The name string is the key for every list and for the per-player files, so all mode
		// state follows the name, not the player object.
		String playerName = player.getName();

		// if only /se
		if (args.length == 0) {
			// A bare /se only prints the top-level menu; the version shown comes from the plugin
			// description.
			player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions    /Se firework");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Block          /Se tutorial ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player        /Se help");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Gun           /Se info");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Turret  ");
			player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");

			return true;
		}
		// else if /se player
		if (args[0].equalsIgnoreCase("Player")) {
			// Submenu for the player.* words; it changes no state.
			player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player.Balrog   " );
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player.Smoke       " );
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player.Invisible  " );
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player.Fly.sound  " );
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player.thor  " );
			player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");

			return true;
		}
		// balrog
		else if (args[0].equalsIgnoreCase("player.balrog")) {
			// Without the balrog permission nothing changes and only a refusal is sent.
			if (player.hasPermission("Se.player.balrog")) {
				// The Tut_5 to Tut_6 step runs before the toggle, so it happens whether this use
				// turns balrog on or off.
				if (plugin.Tut_5.contains(playerName)) {
					player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Now your about half done. I lied erlier :D.");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Move around a bit and see what happens");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.YELLOW + "Write command again to Disable");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now please write the following command");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Command: /Se block.block");
					player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
					plugin.Tut_6.add(playerName);
					plugin.Tut_5.remove(playerName);
				}
				// A second use turns balrog off. The strength effect removed here is the one
				// Se_Player_Balrog adds on every move, so it must go when the name leaves the
				// list, or the player would keep it.
				if (plugin.Balrog.contains(playerName)) {
					plugin.Balrog.remove(playerName);
					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Disabled player.balrog mode!");
					player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				} else {
					// Once the name is in Balrog, Se_Player_Balrog acts on this player's next
					// move, provided _Player_Balrog is "true" in the config.
					plugin.Balrog.add(playerName);

					// Disable others.
					plugin.Smoke.remove(playerName);
					// Invisible and Lightnings are cleared and invisibility removed, so switching
					// to balrog ends those modes at once.
					plugin.Invisible.remove(playerName);
					plugin.Lightnings.remove(playerName);
					player.removePotionEffect(PotionEffectType.INVISIBILITY);

					player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] player.balrog mode enabled!");
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use player.balrog mode!");
			}
		}
		// smoke
		else if (args[0].equalsIgnoreCase("player.smoke")) {
			// Smoke toggles like balrog but has no tutorial step. Turning it on clears Balrog and
			// Lightnings and removes the strength effect that balrog may have left behind.
			if (player.hasPermission("Se.player.smoke")) {
				if (plugin.Smoke.contains(playerName)) {
					plugin.Smoke.remove(playerName);
					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Disabled player.smoke mode!");
				} else {
					plugin.Smoke.add(playerName);

					// Remove balrog
					plugin.Balrog.remove(playerName);
					plugin.Lightnings.remove(playerName);
					player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);

					player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] player.smoke mode enabled!");
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use player.smoke mode!");
			}
		}// explosions menu
		else if (args[0].equalsIgnoreCase("explosions")) {
			// Menu for the explosions words; no state change.
			player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.explosions ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.mine       ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.t.redstone ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.t.place    ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.t.click    ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.m.C4       ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.m.spike    ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.m.nuke     ");
			player.sendMessage(ChatColor.DARK_GREEN + "*****************:[By BrightOwl.]:**************** ");

			return true;
		} else if (args[0].equalsIgnoreCase("explosions.explosions")) {
			// explosions.explosions is the master switch: the mine, trigger and mode commands
			// below all refuse unless the name is in enabledPlayers.
			if (player.hasPermission("Se.explosions.ex")) {
				// Turning it off clears all eight explosions lists together, so a later re-enable
				// starts with no trigger and no mode chosen.
				if (plugin.enabledPlayers.contains(playerName)) {
					plugin.enabledPlayers.remove(playerName);
					plugin.nukemode.remove(playerName);
					plugin.C4mode.remove(playerName);
					plugin.BlockPlace.remove(playerName);
					plugin.Click.remove(playerName);
					plugin.spikemode.remove(playerName);
					plugin.Redstone.remove(playerName);
					plugin.Mines.remove(playerName);
					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions part disabled all modes and triggers resetted!");
				} else {
					// Turning it on also moves the tutorial from Tut_a to Tut_b; that step happens
					// only on this enabling path, never when switching off.
					plugin.enabledPlayers.add(playerName);
					if (plugin.Tut_a.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Good your progressing.");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Make sure your in creative mode.");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now set your trigger with:.");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Command: /Se explosions.t.place");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						plugin.Tut_b.add(playerName);
						plugin.Tut_a.remove(playerName);
					}
					// Disable others.
					plugin.BlockEffects.remove(playerName);
					plugin.SmokeBlockers.remove(playerName);
					plugin.BlindenessP.remove(playerName);
					plugin.Turreteirs.remove(playerName);
					plugin.TurretPlacersExplo.remove(playerName);
					plugin.TurretArrowPlacers.remove(playerName);
					// End of disable others.
					player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Explosions parts Enabled!");
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use Explosions.explosions!");
			}
		}// explosions.mines
		else if (args[0].equalsIgnoreCase("explosions.mine")) {
			// Needs the mine permission and the explosions part. The Tut_2 to Tut_3 step runs even
			// when the name is already in Mines.
			if (player.hasPermission("se.explosions.mine")) {
				if (plugin.enabledPlayers.contains(playerName)) {
					if (plugin.Tut_2.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "I've soon. got no more things to say.");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "It's highly recommended that you are in creative mode on this");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now Place a sponge");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						plugin.Tut_3.add(playerName);
						plugin.Tut_2.remove(playerName);
					}
					// Mines, Redstone, BlockPlace and Click are the four triggers. Each trigger
					// command adds its own list and removes the other three, so after any of them
					// succeeds only the chosen trigger remains among the four.
					if (plugin.Mines.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] You are already using" + ChatColor.DARK_RED + " Mine " + ChatColor.DARK_GREEN + "Placement trigger!");
					} else {
						plugin.Mines.add(playerName);
						plugin.Click.remove(playerName);
						plugin.Redstone.remove(playerName);
						plugin.BlockPlace.remove(playerName);
						player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Explosions part is Now using " + ChatColor.DARK_RED + "Mine " + ChatColor.DARK_GREEN + "Placement!");
					}
				} else {
					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions.explosions has to be enabled");
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions.mine You don't have permission to use Mines!");
			}
		}// explosions.t.redstone
		else if (args[0].equalsIgnoreCase("explosions.t.redstone")) {
			// Spike mode is tested before the already-set test, so a spike-mode player is refused
			// even when Redstone is not yet set.
			if (player.hasPermission("Se.explosions.redstone")) {
				if (plugin.enabledPlayers.contains(playerName)) {
					// Tut_h moves to Tut_i here. Like the other steps it runs before the trigger
					// is chosen, so it advances even when the player is then refused for spike
					// mode.
					if (plugin.Tut_h.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Your 12% done :D.");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Since you already are in c4 mode we'll still use it:.");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Command: /Se explosions.m.spike will not work with this mode");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now Place a sponge");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						plugin.Tut_i.add(playerName);
						plugin.Tut_h.remove(playerName);
					}
					if (plugin.spikemode.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Redstonetrigger can't be used with spike mode.");
					} else if (plugin.Redstone.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] You are already using" + ChatColor.DARK_RED + " Redstone " + ChatColor.DARK_GREEN + "Trigger!");
					} else {
						// CircleListenerC and CircleListenerCr only report a bound block when the
						// name is in Redstone together with a mode list, so this list has to be
						// set before those messages appear.
						plugin.Redstone.add(playerName);
						plugin.BlockPlace.remove(playerName);
						plugin.Click.remove(playerName);
						plugin.Mines.remove(playerName);
						player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Explosions part Now using " + ChatColor.DARK_RED + "Redstone " + ChatColor.DARK_GREEN
								+ "Trigger!");
					}
				} else {
					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions has to be enabled");
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use Explosions.Redstone trigger!");
			}
		}// explosions.t.place
		else if (args[0].equalsIgnoreCase("explosions.t.place")) {
			// Place trigger. The Tut_b to Tut_c step here follows the hint printed by
			// explosions.explosions.
			if (player.hasPermission("Se.explosions.place")) {
				if (plugin.enabledPlayers.contains(playerName)) {
					if (plugin.Tut_b.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Very well.");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Make sure your in creative mode.");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now set your mode with:.");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Command: /Se explosions.m.c4  !works with nuke too");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						plugin.Tut_c.add(playerName);
						plugin.Tut_b.remove(playerName);
					}
					// Already using this trigger leaves all four trigger lists as they are and
					// only reports it.
					if (plugin.BlockPlace.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] You are already using" + ChatColor.DARK_RED + " Place " + ChatColor.DARK_GREEN + "Trigger!");
					} else {
						plugin.BlockPlace.add(playerName);
						plugin.Click.remove(playerName);
						plugin.Redstone.remove(playerName);
						plugin.Mines.remove(playerName);
						player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Explosions part Now using " + ChatColor.DARK_RED + "Place " + ChatColor.DARK_GREEN + "Trigger!");
					}
				} else {
					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions has to be enabled");
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use Explosions.Place trigger!");
			}
		}// Explosions.t.Click
		else if (args[0].equalsIgnoreCase("explosions.t.click")) {
			// Click trigger; the Tut_e to Tut_f step runs when the name is in Tut_e.
			if (player.hasPermission("Se.explosions.click")) {
				if (plugin.enabledPlayers.contains(playerName)) {
					if (plugin.Tut_e.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Good!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now place a sponge");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						plugin.Tut_f.add(playerName);
						plugin.Tut_e.remove(playerName);
					}
					if (plugin.Click.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] You are already using" + ChatColor.DARK_RED + " Click " + ChatColor.DARK_GREEN + "Trigger!");
					} else {
						plugin.Click.add(playerName);
						plugin.BlockPlace.remove(playerName);
						plugin.Redstone.remove(playerName);
						plugin.Mines.remove(playerName);
						player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Explosions part Now using " + ChatColor.DARK_RED + "Click " + ChatColor.DARK_GREEN + "Trigger!");
					}
				} else {
					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions has to be enabled");
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use Explosions.Click trigger!");
			}
		}// explosions.m.C4
		else if (args[0].equalsIgnoreCase("explosions.m.c4")) {
			// C4, spike and nuke are the three explosion modes. Each command adds its own list and
			// removes the other two; none of them touches the trigger lists.
			if (player.hasPermission("se.explosions.C4")) {
				if (plugin.enabledPlayers.contains(playerName)) {
					// Tut_c to Tut_d, the step after the place trigger.
					if (plugin.Tut_c.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Nicely done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now place a sponge");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						plugin.Tut_d.add(playerName);
						plugin.Tut_c.remove(playerName);
					}
					if (plugin.C4mode.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] You are already on" + ChatColor.DARK_RED + " C4 " + ChatColor.DARK_GREEN + "Mode!");
					} else {
						plugin.C4mode.add(playerName);
						plugin.nukemode.remove(playerName);
						plugin.spikemode.remove(playerName);
						player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Explosions part Now on " + ChatColor.DARK_RED + "C4 " + ChatColor.DARK_GREEN + "Mode!");
					}
				} else {
					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions has to be enabled");
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use explosions.m.C4!");
			}
		}// Explosions.m.spike
		else if (args[0].equalsIgnoreCase("explosions.m.spike")) {
			// Spike has no tutorial step. Because explosions.t.redstone refuses names in
			// spikemode, the redstone trigger stays out of reach until C4 or nuke replaces spike.
			if (player.hasPermission("Se.explosions.spike")) {
				if (plugin.enabledPlayers.contains(playerName)) {
					if (plugin.spikemode.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] You are already on" + ChatColor.DARK_RED + " Spike " + ChatColor.DARK_GREEN + "Mode!");
					} else {
						plugin.spikemode.add(playerName);
						plugin.C4mode.remove(playerName);
						plugin.nukemode.remove(playerName);
						player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Explosions part Now on " + ChatColor.DARK_RED + "Spike " + ChatColor.DARK_GREEN + "Mode!");
					}
				} else {
					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions has to be enabled");
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use Spike!");
			}
		}// Explosions.m.nuke
		else if (args[0].equalsIgnoreCase("explosions.m.nuke")) {
			// Nuke clears C4mode and spikemode. CircleListenerCr checks nukemode together with
			// Redstone and the se.explosions.nuke node before it reports a bound block.
			if (player.hasPermission("se.explosions.nuke")) {
				if (plugin.enabledPlayers.contains(playerName)) {
					if (plugin.nukemode.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] You are already on" + ChatColor.DARK_RED + " Nuke " + ChatColor.DARK_GREEN + "Mode!");
					} else {
						plugin.nukemode.add(playerName);
						plugin.C4mode.remove(playerName);
						plugin.spikemode.remove(playerName);
						player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Explosions part Now on " + ChatColor.DARK_RED + "Nuke " + ChatColor.DARK_GREEN + "Mode!");
					}
				} else {
					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Explosions has to be enabled");
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use explosions.m.Nuke!");
			}
		}// BLOCK
		else if (args[0].equalsIgnoreCase("Block")) {
			// Menu for the block words; no state change.
			player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Block.smoke   ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Block.blindness       ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Block.list  ");
			player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");

			return true;
		}// Block.smoke
		else if (args[0].equalsIgnoreCase("Block.smoke")) {
			// Three gates in order: the permission, BlockEffects (set by Block.block) and the
			// _Block_Smoke config value. A missing config key reads as null and fails the
			// trueString test, so the mode is then unavailable.
			if (player.hasPermission("se.block.smoke")) {
				if (plugin.BlockEffects.contains(playerName)) {
					if (trueString.equals(plugin.getConfig().getString("_Block_Smoke"))) {
						if (plugin.SmokeBlockers.contains(playerName)) {
							player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] You are already on" + ChatColor.DARK_RED + " SmokeBlock " + ChatColor.DARK_GREEN + "Mode!");
						} else {
							// SmokeBlockers and BlindenessP are the two placement kinds of the
							// block part; choosing smoke drops blindness.
							plugin.SmokeBlockers.add(playerName);
							plugin.BlindenessP.remove(playerName);
							player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Block Effect Now on " + ChatColor.DARK_RED + "SmokeBlock " + ChatColor.DARK_GREEN + "Placement!");
						}
					} else {
						player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] Block.Smoke isn't able at this server!");
					}
				} else {
					player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] Block part must be enabled!");
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] You don't have permission to use block.smoke!");
			}
		}// Block.block toggles the block effects part
		else if (args[0].equalsIgnoreCase("Block.block")) {
			// Block.block is guarded by the se.block.smoke node, the same one as Block.smoke. The
			// Tut_6 to Tut_7 step runs before the toggle, in either direction.
			if (player.hasPermission("se.block.smoke")) {
				if (plugin.Tut_6.contains(playerName)) {
					player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Nice");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now please write the following command");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Command: /Se block.blindness");
					player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
					plugin.Tut_7.add(playerName);
					plugin.Tut_6.remove(playerName);
				}
				// Switching the block part off also drops both placement kinds, so re-enabling
				// later starts with neither smoke nor blindness chosen.
				if (plugin.BlockEffects.contains(playerName)) {
					player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Mode" + ChatColor.DARK_RED + " BlockEffects " + ChatColor.DARK_GREEN + "Disabled!");
					plugin.BlockEffects.remove(playerName);
					plugin.SmokeBlockers.remove(playerName);
					plugin.BlindenessP.remove(playerName);
				} else {
					// Switching it on clears the whole explosions part and all three turret lists.
					// explosions.explosions and Turret.turret clear the block lists in turn, so
					// switching any of the three parts on through these commands drops the other
					// two.
					plugin.BlockEffects.add(playerName);
					// Disable others.
					plugin.enabledPlayers.remove(playerName);
					plugin.nukemode.remove(playerName);
					plugin.C4mode.remove(playerName);
					plugin.BlockPlace.remove(playerName);
					plugin.Click.remove(playerName);
					plugin.spikemode.remove(playerName);
					plugin.Redstone.remove(playerName);
					plugin.Mines.remove(playerName);
					plugin.TurretPlacersExplo.remove(playerName);
					plugin.Turreteirs.remove(playerName);
					plugin.TurretArrowPlacers.remove(playerName);
					player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Block Effect Now on " + ChatColor.DARK_RED + "BlockEffects " + ChatColor.DARK_GREEN + "Mode!");
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] You don't have permission to use block part!");
			}
		}
		else if (args[0].equalsIgnoreCase("player.invisible")) {
			// Invisible is the only toggle in this method saved straight after each change, in
			// both directions.
			if (player.hasPermission("Se.player.invisible")) {
				if (plugin.Invisible.contains(playerName)) {
					plugin.Invisible.remove(playerName);
					plugin.Invisible.save();
					// Turning it off calls showPlayer and removes the invisibility and strength
					// effects. Turning it on adds no effect here; it only records the name, clears
					// Balrog and removes strength.
					player.showPlayer(player);
					player.removePotionEffect(PotionEffectType.INVISIBILITY);
					player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Disabled player.invisible mode!");
				} else {
					plugin.Invisible.add(playerName);
					plugin.Balrog.remove(playerName);
					plugin.Invisible.save();
					player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
					player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] player.invisible mode enabled!");
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use player.invisible mode!");
			}
		}
		else if (args[0].equalsIgnoreCase("player.Fly.Sound")) {
			// Needs Se.player.Fly. Disabling only removes the name and the strength effect; the
			// repeating task sees the missing name on its next run and cancels itself.
			if (player.hasPermission("Se.player.Fly")) {
				if (plugin.Flyers.contains(playerName)) {
					plugin.Flyers.remove(playerName);
					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Disabled player.Fly.Sound mode!");
					player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				} else {
					// Enabling clears Smoke, Invisible and Balrog and their effects, then starts a
					// repeating task for this player.
					plugin.Flyers.add(playerName);
					// Disable others.
					plugin.Smoke.remove(playerName);
					plugin.Invisible.remove(playerName);
					plugin.Balrog.remove(playerName);
					player.removePotionEffect(PotionEffectType.INVISIBILITY);
					player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
					// repeats the sound and smoke every 5 ticks until the player leaves fly mode
					final int[] task = new int[1];
					// A one-slot array holds the id because the Runnable is built before
					// scheduleSyncRepeatingTask returns it; an array element can be written after
					// capture, a plain local could not. The delay of 0 starts it on the next tick,
					// and a period of 5 ticks is a quarter second at 20 ticks per second.
					task[0] = id = plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
						@Override
						public void run() {
							// The test is by name string, so the task stops on the first run after
							// the name leaves Flyers, whatever removed it.
							if (plugin.Flyers.contains(playerName)) {

								// Sound and smoke follow the player's location at each run. The
								// effect call passes the direction vector's hash code as the data
								// value and 10 as the radius.
								player.getWorld().playSound(player.getLocation(), Sound.BURP, 3, 0);
								player.getLocation().getWorld().playEffect(player.getLocation(), Effect.SMOKE, player.getLocation().getDirection().hashCode(), 10);
							} else {
								// Cancelling from inside the task ends it after this run; task[0]
								// holds the id returned when it was scheduled.
								plugin.getServer().getScheduler().cancelTask(task[0]);
							}
						}
					}, 0L, 5L);
					player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] player.Fly.sound mode enabled!");
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use player.Fly.sound mode!");
			}
		}
		else if (args[0].equalsIgnoreCase("Turret")) {
			// Menu for the turret words; no state change.
			player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se turret.turret   ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se turret.exploding       ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se turret.arrow  ");
			player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");

			return true;
		}
		else if (args[0].equalsIgnoreCase("Turret.turret")) {
			// Turret.turret has no permission test. Tut_10 moves to Tut_11 here.
			if (plugin.Tut_10.contains(player.getName())) {
				player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Well done.");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now please write the following command");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Command: /se turret.exploding");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Note! This work with any turret type");
				player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
				plugin.Tut_11.add(player.getName());
				plugin.Tut_10.remove(player.getName());
			}
			// Switching turret mode off also drops both turret kinds, so Turret.Exploding or
			// Turret.Arrow must be chosen again after re-enabling.
			if (plugin.Turreteirs.contains(playerName)) {
				player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] Mode" + ChatColor.DARK_GREEN + " TurretPlacing " + ChatColor.DARK_RED + "Disabled!");
				plugin.Turreteirs.remove(playerName);
				plugin.TurretPlacersExplo.remove(playerName);
				plugin.TurretArrowPlacers.remove(playerName);
			} else {
				// Switching it on clears the explosions lists, the block lists and the player
				// modes Smoke, Invisible and Balrog with their potion effects. Flyers and
				// Lightnings are left as they are.
				plugin.Turreteirs.add(playerName);
				// Disable others.
				plugin.enabledPlayers.remove(playerName);
				plugin.nukemode.remove(playerName);
				plugin.C4mode.remove(playerName);
				plugin.BlockPlace.remove(playerName);
				plugin.Click.remove(playerName);
				plugin.spikemode.remove(playerName);
				plugin.Redstone.remove(playerName);
				plugin.Mines.remove(playerName);
				plugin.BlockEffects.remove(playerName);
				plugin.SmokeBlockers.remove(playerName);
				// End disabling other.
				plugin.Smoke.remove(playerName);
				plugin.Invisible.remove(playerName);
				plugin.Balrog.remove(playerName);
				plugin.BlindenessP.remove(playerName);
				player.removePotionEffect(PotionEffectType.INVISIBILITY);
				player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);

				player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Now on " + ChatColor.DARK_RED + "Turret " + ChatColor.DARK_GREEN + "Mode!");
			}
		}
		else if (args[0].equalsIgnoreCase("Turret.Exploding")) {
			// server requires the placing permission when the config value equals trueString
			if (trueString.equals(plugin.getConfig().getString("_Explo_Turret_Use_Placing_Permission"))) {
				// Both halves of this branch run the same steps; the config value only decides
				// whether Se.turret.exploding is required. With the key missing,
				// trueString.equals(null) is false and the half without the permission test runs.
				if (player.hasPermission("Se.turret.exploding")) {
					// The Tut_11 to Tut_12 step runs before Turreteirs is checked, so it advances
					// even when the player is then told to enable turret mode.
					if (plugin.Tut_11.contains(player.getName())) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Well done.");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now place a iron block");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "It's recomended to have some sound volume on");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						plugin.Tut_12.add(player.getName());
						plugin.Tut_11.remove(player.getName());
					}
					// An already chosen mode returns at once; otherwise the name must be in
					// Turreteirs, so Turret.turret has to come first.
					if (plugin.TurretPlacersExplo.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You are already using" + ChatColor.DARK_GREEN + " Exploding turret" + ChatColor.DARK_RED + " mode!");
						return true;

					} else if (plugin.Turreteirs.contains(playerName)) {
						// Exploding and arrow turrets exclude each other: adding one removes the
						// other, here and in Turret.Arrow.
						plugin.TurretPlacersExplo.add(playerName);
						// Disable other
						plugin.TurretArrowPlacers.remove(playerName);
						player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Now using" + ChatColor.DARK_RED + " Exploding Turrets " + ChatColor.DARK_GREEN + "Mode!");
						return true;
					} else {
						player.sendMessage(ChatColor.DARK_RED + "You have to enable /se turret.turret");
					}
				} else {
					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use Turret.Explo mode!");
				}
			}// Server allows public use, no permission check.
			else {
				// The same steps as above without the permission test, including the Tut_11 to
				// Tut_12 step.
				if (plugin.Tut_11.contains(player.getName())) {
					player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Well done.");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now place a iron block");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "It's recomended to have some sound volume on");
					player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
					plugin.Tut_12.add(player.getName());
					plugin.Tut_11.remove(player.getName());
				}
				if (plugin.TurretPlacersExplo.contains(playerName)) {
					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You are already using" + ChatColor.DARK_GREEN + " Exploding turret" + ChatColor.DARK_RED + " mode!");
					return true;

				} else if (plugin.Turreteirs.contains(playerName)) {
					plugin.TurretPlacersExplo.add(playerName);
					// Disable other
					plugin.TurretArrowPlacers.remove(playerName);
					player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Now using" + ChatColor.DARK_RED + " Exploding Turrets " + ChatColor.DARK_GREEN + "Mode!");
					return true;
				} else {
					player.sendMessage(ChatColor.DARK_RED + "You have to enable /se turret.turret");
				}
			}

		}
		else if (args[0].equalsIgnoreCase("Turret.Arrow")) {
			// Needs Se.turret.arrow and, like the exploding kind, Turreteirs. There is no tutorial
			// step here.
			if (player.hasPermission("Se.turret.arrow")) {
				if (plugin.TurretArrowPlacers.contains(playerName)) {
					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You are already using" + ChatColor.DARK_GREEN + " Arrow turret" + ChatColor.DARK_RED + " mode!");
					return true;

				} else if (plugin.Turreteirs.contains(playerName)) {
					plugin.TurretPlacersExplo.remove(playerName);
					plugin.TurretArrowPlacers.add(playerName);
					player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] Now using" + ChatColor.DARK_RED + " Arrow Turrets " + ChatColor.DARK_GREEN + "Mode!");
					return true;
				} else {
					player.sendMessage(ChatColor.DARK_RED + "You have to enable /se turret.turret");
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use Turret.arrow mode!");
			}
		} // blindness
		else if (args[0].equalsIgnoreCase("Block.Blindness")) {
			// Guarded by Se.Block.Blindeness. The Tut_7 to Tut_8 step runs before BlockEffects is
			// checked, so it advances even when the player is then told to enable block effects.
			if (player.hasPermission("Se.Block.Blindeness")) {

				if (plugin.Tut_7.contains(playerName)) {
					player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Using your sharpedged brain to make good calculations..");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now place a block of your liking");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Note! This do not work with every type of block but many do");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "This is the same as any /se block.(Insert type here)");
					player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
					plugin.Tut_8.add(playerName);
					plugin.Tut_7.remove(playerName);
				}
				if (plugin.BlockEffects.contains(playerName)) {
					if (plugin.BlindenessP.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "You are already using " + ChatColor.DARK_RED + "Blindness" + ChatColor.DARK_GREEN + " Block Place mode");

						return true;
					} else {
						// Choosing blindness drops smoke placement, the mirror of Block.smoke.
						plugin.BlindenessP.add(playerName);
						plugin.SmokeBlockers.remove(playerName);
						player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Blocks part now using blindness placement.");
						return true;
					}
				} else {
					player.sendMessage(ChatColor.DARK_RED + "You have to enable effect blocks by /se block.bkock");
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission yo use this command");
			}

		}// block list
		else if (args[0].equalsIgnoreCase("Block.List")) {
			// Each count is the size of getValues() on one block store, taken fresh on every call.
			// Example: three smoke blocks and nothing else print [3] on the first line and [0] on
			// the other six.
			int Blocks = plugin.SmokeBlocks.getValues().size();
			smokeBlockCount = Integer.toString(Blocks);
			int Blocks1 = plugin.Blindeness.getValues().size();
			blindnessBlockCount = Integer.toString(Blocks1);
			int Blocks2 = plugin.TurretExplo.getValues().size();
			turretExplodingBlockCount = Integer.toString(Blocks2);
			int Blocks3 = plugin.TurretArrow.getValues().size();
			turretArrowBlockCount = Integer.toString(Blocks3);
			int Blocks4 = plugin.MinesBlock.getValues().size();
			minesBlockCount = Integer.toString(Blocks4);
			int Blocks5 = plugin.RedstoneC4Blocks.getValues().size();
			redstoneC4BlockCount = Integer.toString(Blocks5);
			int Blocks6 = plugin.RedstoneNukeBlocks.getValues().size();
			redstoneNukeBlockCount = Integer.toString(Blocks6);

			player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
			player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + smokeBlockCount + "] " + ChatColor.DARK_GREEN + "SmokeEffectBlocks on your server");
			player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + blindnessBlockCount + "] " + ChatColor.DARK_GREEN
					+ "BlindnessEffectBlocks on your server");
			player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + turretExplodingBlockCount + "] " + ChatColor.DARK_GREEN
					+ "TurretExplodingBlocks on your server");
			player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + turretArrowBlockCount + "] " + ChatColor.DARK_GREEN + "TurretArrowBlocks on your server");
			player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + minesBlockCount + "] " + ChatColor.DARK_GREEN + "Mines on your server");
			player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + redstoneC4BlockCount + "] " + ChatColor.DARK_GREEN + "RedstoneC4Blocks on your server");
			player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + redstoneNukeBlockCount + "] " + ChatColor.DARK_GREEN + "RedstoneNukeBlocks on your server");
			player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");

			return true;

		}// info
		else if (args[0].equalsIgnoreCase("info")) {
			// Recomputes the seven block counts of Block.List and sums them: stores of sizes 3, 0,
			// 2, 0, 1, 4 and 0 give a total of 10.
			int Blocks = plugin.SmokeBlocks.getValues().size();
			smokeBlockCount = Integer.toString(Blocks);
			int Blocks1 = plugin.Blindeness.getValues().size();
			blindnessBlockCount = Integer.toString(Blocks1);
			int Blocks2 = plugin.TurretExplo.getValues().size();
			turretExplodingBlockCount = Integer.toString(Blocks2);
			int Blocks3 = plugin.TurretArrow.getValues().size();
			turretArrowBlockCount = Integer.toString(Blocks3);
			int Blocks4 = plugin.MinesBlock.getValues().size();
			minesBlockCount = Integer.toString(Blocks4);
			int Blocks5 = plugin.RedstoneC4Blocks.getValues().size();
			redstoneC4BlockCount = Integer.toString(Blocks5);
			int Blocks6 = plugin.RedstoneNukeBlocks.getValues().size();
			redstoneNukeBlockCount = Integer.toString(Blocks6);
			int TotalBlocks = (Blocks6 + Blocks5 + Blocks4 + Blocks3 + Blocks2 + Blocks1 + Blocks);
			totalBlockCount = Integer.toString(TotalBlocks);

			// getOnlinePlayers() is used as an array here, so its length is the online count; the
			// offline count is taken from getOfflinePlayers() the same way.
			int OnlinePlayers = Bukkit.getOnlinePlayers().length;
			onlinePlayerCount = Integer.toString(OnlinePlayers);
			int OfflinePlayers = Bukkit.getOfflinePlayers().length;
			offlinePlayerCount = Integer.toString(OfflinePlayers);
			// The Online figure printed below is just this online count.
			int TotalServer = (OnlinePlayers);
			totalServerCount = Integer.toString(TotalServer);

			// Each player count is the size of one name list. A name in several lists is counted
			// once per list, so a player in enabledPlayers, C4mode and Redstone adds 3 to the
			// total.
			int Players = plugin.Balrog.getValues().size();
			balrogPlayerCount = Integer.toString(Players);
			int players1 = plugin.BlindenessP.getValues().size();
			blindnessPlayerCount = Integer.toString(players1);
			int players2 = plugin.BlockEffects.getValues().size();
			blockEffectsPlayerCount = Integer.toString(players2);
			int players3 = plugin.C4mode.getValues().size();
			c4PlayerCount = Integer.toString(players3);
			int players4 = plugin.Click.getValues().size();
			clickPlayerCount = Integer.toString(players4);
			int players5 = plugin.enabledPlayers.getValues().size();
			enabledPlayerCount = Integer.toString(players5);
			int players6 = plugin.Flyers.getValues().size();
			flyerCount = Integer.toString(players6);
			int players7 = plugin.Invisible.getValues().size();
			this.invisiblePlayerCount = Integer.toString(players7);

			int players8 = plugin.Mines.getValues().size();
			minesPlayerCount = Integer.toString(players8);
			int players9 = plugin.nukemode.getValues().size();
			nukePlayerCount = Integer.toString(players9);
			int players10 = plugin.Redstone.getValues().size();
			redstonePlayerCount = Integer.toString(players10);
			int players11 = plugin.Smoke.getValues().size();
			smokePlayerCount = Integer.toString(players11);
			int players12 = plugin.SmokeBlockers.getValues().size();
			smokeBlockersPlayerCount = Integer.toString(players12);
			int players13 = plugin.spikemode.getValues().size();
			spikePlayerCount = Integer.toString(players13);
			int players14 = plugin.TurretArrowPlacers.getValues().size();
			arrowTurretPlayerCount = Integer.toString(players14);
			int players15 = plugin.Turreteirs.getValues().size();
			turreteirsPlayerCount = Integer.toString(players15);
			int players16 = plugin.TurretPlacersExplo.getValues().size();
			turretExplodingPlayerCount = Integer.toString(players16);
			int players17 = plugin.Lightnings.getValues().size();
			lightningPlayerCount = Integer.toString(players17);
			int players18 = plugin.Once.getValues().size();
			oncePlayerCount = Integer.toString(players18);
			// The sum covers nineteen lists; the tutorial lists, Over, Tesla1 and the firework and
			// teleporter lists are not part of it.
			int TotalPlayers = (Players + players1 + players2 + players3 + players4 + players5 + players6 + players7 + players8 + players9 + players10 + players11 + players12 + players13
					+ players14 + players15 + players16 + players17 + players18);
			totalPlayerCount = Integer.toString(TotalPlayers);
			// The offline list holds every player who has played here, the online ones included.
			int TotalServer2 = (OfflinePlayers);
			totalPlayersAndServerCount = Integer.toString(TotalServer2);

			player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
			player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + totalBlockCount + "] " + ChatColor.DARK_GREEN + "SpecialEffect Blocks,/se block.list for more.");
			player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + totalPlayersAndServerCount + "] " + ChatColor.DARK_GREEN + "Total Players, " + ChatColor.DARK_RED + "[" + totalServerCount + "] "
					+ ChatColor.DARK_GREEN + "Online.");
			player.sendMessage(ChatColor.DARK_GREEN + "There are" + ChatColor.DARK_RED + " [" + totalPlayerCount + "] " + ChatColor.DARK_GREEN + "SpecialEffects lists With players in them.");

			// Looks up another plugin by name only to say in chat whether it is present; nothing
			// else in this method depends on the result.
			Plugin lib = Bukkit.getPluginManager().getPlugin("omc-lib");

			if (lib == null) {
				player.sendMessage(ChatColor.DARK_RED + " [Omc-Lib] " + ChatColor.DARK_GREEN + "Was not found using own methods.");
			} else {
				player.sendMessage(ChatColor.DARK_RED + " [Omc-Lib] " + ChatColor.DARK_GREEN + "Was found using it for serializing locations.");
			}

			player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
		}// help
		else if (args[0].equalsIgnoreCase("help")) {

			// Pages need exactly two arguments. A second argument other than 1 to 4 matches no
			// page and falls through to the final return with nothing sent; any other count prints
			// the page index.
			if (args.length == 2) {
				if (args[1].equalsIgnoreCase("1")) {
					player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player.Balrog:" + ChatColor.RED + " Activates balrog mode");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player.Smoke: " + ChatColor.RED + "Activates smoke mode");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player.Invisible: " + ChatColor.RED + "Activates invisible mode");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Player.Fly.sound: " + ChatColor.RED + "Activates fly mode(with sound)");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se turret.turret: " + ChatColor.RED + "Activates turret mode");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se turret.exploding: " + ChatColor.RED + "Activates exploding turret placement");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se turret.arrow: " + ChatColor.RED + "Activates Arrow turret placement");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se help 2: For next side");
					player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");

					return true;
				}
				if (args[1].equalsIgnoreCase("2")) {
					player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.explosions: Activates explosions part ");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.mine: Activates mine placement");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.t.redstone: Activates redstone trigger");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.t.place: Activates place trigger");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.t.click: Activates click trigger");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.m.C4: Activates c4 mode");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.m.spike: Activates spike mode");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Explosions.m.nuke: Activates nuke mode");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se help 3: For next side");
					player.sendMessage(ChatColor.DARK_GREEN + "*****************:[By BrightOwl.]:**************** ");

					return true;
				}
				if (args[1].equalsIgnoreCase("3")) {
					player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Block.smoke: Activates smoke effect block placement");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Block.blindness: Activates blindness effect block placement");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se Block.list: Lists all SpecialEffects blocks");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se info: Shows general info about the plugin");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se tutorial start: Starts tutorial mode");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se tutorial stop: Stopped tutorial mode");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se tutorial info: Shows progression in tutorial");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se tutorial notistop: Enable/Disables tutorial done notifying upon log in.");
					player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");

					return true;
				}
				if (args[1].equalsIgnoreCase("4")) {
					player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se player.thor: Activates thor player mode");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se gun.ak47: Activates the gun ak47, The stick is your gun.");
					player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");

					return true;
				}
			} else {
				// The index names pages 1 to 3; page 4 is reached by typing its number.
				player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se help 1");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se help 2");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se help 3");
				player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
				return true;
			}
		}// tutorial
		else if (args[0].equalsIgnoreCase("tutorial")) {

			// Tutorial subcommands need exactly two arguments; any other count prints the
			// subcommand list.
			if (args.length == 2) {
				// start
				if (args[1].equalsIgnoreCase("start")) {
					// The started test only looks at Tut_a, the first step; explosions.explosions
					// then moves the name on to Tut_b.
					if (plugin.Tut_a.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_RED
								+ "[SpecialEffects] Tutorial mode is already activated you can stop it by typing /se tutorial stop");
					} else {
						plugin.Tut_a.add(playerName);
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "We start this with one simple command.");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Start by making the command /Se explosions.explosions");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "This tutorial can at whatever point get stopped by typing /se tutorial stop");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Too wach progress type /se tutorial info");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
				}
				// stop
				else if (args[1].equalsIgnoreCase("stop")) {
					// Stop clears the name from every step list, Tut_1 to Tut_14 and Tut_a to
					// Tut_i. Tut_15, the completed mark, and the Over notification list are left
					// as they are.
					plugin.Tut_1.remove(playerName);
					plugin.Tut_2.remove(playerName);
					plugin.Tut_3.remove(playerName);
					plugin.Tut_4.remove(playerName);
					plugin.Tut_5.remove(playerName);
					plugin.Tut_6.remove(playerName);
					plugin.Tut_7.remove(playerName);
					plugin.Tut_8.remove(playerName);
					plugin.Tut_9.remove(playerName);
					plugin.Tut_10.remove(playerName);
					plugin.Tut_11.remove(playerName);
					plugin.Tut_12.remove(playerName);
					plugin.Tut_13.remove(playerName);
					plugin.Tut_14.remove(playerName);
					plugin.Tut_a.remove(playerName);
					plugin.Tut_b.remove(playerName);
					plugin.Tut_c.remove(playerName);
					plugin.Tut_d.remove(playerName);
					plugin.Tut_e.remove(playerName);
					plugin.Tut_f.remove(playerName);
					plugin.Tut_g.remove(playerName);
					plugin.Tut_h.remove(playerName);
					plugin.Tut_i.remove(playerName);

					player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] TutorialMode stopped");
				}// End stop
				else if (args[1].equalsIgnoreCase("info")) {
					// if tutorial completed
					if (plugin.Tut_15.contains(playerName)) {
						// This block does not return, so the lower checks still run after it; the
						// final not-started message is skipped for a Tut_15 name.
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "You have cleared the tutorial");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[22/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
					}
					// Steps are tested from the last down and the first hit returns, so a name
					// found in several lists reports the furthest one. Each percentage is the step
					// over 22 cut to one decimal: 21/22 is 95.45, shown as 95.4, and 2/22 is 9.09,
					// shown as 9.
					if (plugin.Tut_14.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "95.4 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[21/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_13.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "90.9 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[20/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_12.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "86.3 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[19/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_11.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "81.8 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[18/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_10.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "77.2 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[17/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_9.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "72.7 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[16/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_8.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "68.1 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[15/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_7.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "63.6 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[14/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_6.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "59 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[13/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_5.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "54.5 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[12/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_4.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "50 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[11/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_3.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "45.4 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[10/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_2.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "40.9 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[9/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_1.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "36.3 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[8/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					// The lettered lists are the early steps: Tut_a counts as 0.25, Tut_b as 0.5,
					// then Tut_c to Tut_i as 1 to 7, all below the numbered Tut_1 (8) to Tut_14
					// (21).
					if (plugin.Tut_i.contains(playerName)) {
						// 7/22
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "31.8 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[7/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_h.contains(playerName)) {
						// 6/22
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "27.2 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[6/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_g.contains(playerName)) {
						// 5/22
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "22.7 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[5/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_f.contains(playerName)) {
						// 4/22
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "18.1 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[4/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_e.contains(playerName)) {
						// 3/22
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "13.6 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[3/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_d.contains(playerName)) {
						// 2/22
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "9 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[2/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_c.contains(playerName)) {
						// 1/22
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "4.5 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[1/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_b.contains(playerName)) {
						// 0.5/22
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "2.2 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[0.5/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					if (plugin.Tut_a.contains(playerName)) {
						// 0.25/22
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "1.1 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[0.25/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
					// 0/22
					if (!plugin.Tut_15.contains(playerName)) {
						// Reached only when no step list holds the name; for a Tut_15 name the
						// condition fails and nothing more is sent.
						player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Tutorial hasen't been started!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "0 %" + ChatColor.RED + " Done!");
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Stats: " + ChatColor.DARK_RED + "[0/22]");
						player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");
						return true;
					}
				}// /se tutorial notistop
				else if (args[1].equalsIgnoreCase("notistop")) {
					// Being in Over means the done notice is off, so removing the name turns
					// notices back on and adding it turns them off.
					if (plugin.Over.contains(playerName)) {
						plugin.Over.remove(playerName);
						player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Started notifying!");
					} else {
						plugin.Over.add(playerName);
						player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Stopped notifying could be started with same command again");
					}
				}

			} else {
				player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se tutorial start");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se tutorial stop");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se tutorial info");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se tutorial notistop");
				player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");

				return true;
			}

		}// /se player.thor
		else if (args[0].equalsIgnoreCase("player.Thor")) {
			// Lightnings toggle. Turning it on clears Balrog and Smoke and the strength effect,
			// then strikes a lightning effect at the player, which Bukkit draws without damage or
			// fire.
			if (player.hasPermission("Se.player.Thor")) {
				if (plugin.Lightnings.contains(playerName)) {
					plugin.Lightnings.remove(playerName);

					player.sendMessage(ChatColor.DARK_RED + "[Special Effects] Disabled player.thor mode!");
					player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				} else {
					plugin.Lightnings.add(playerName);

					// Disable others.
					plugin.Balrog.remove(playerName);
					plugin.Smoke.remove(playerName);
					player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);

					player.sendMessage(ChatColor.DARK_GREEN + "[Special Effects] player.thor mode enabled, remember stone axe is your mjölnir!");
					// strike lightning
					player.getWorld().strikeLightningEffect(player.getLocation());
				}
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[Special Effects] You don't have permission to use player.thor mode!");
			}
		}// gun
		else if (args[0].equalsIgnoreCase("gun.ak47")) {
			// Toggles the name in Once. Without Se.gun.ak47 nothing is sent at all.
			if (player.hasPermission("Se.gun.ak47")) {
				if (plugin.Once.contains(playerName)) {
					plugin.Once.remove(playerName);
					player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] ak47 Disabled");
				} else {
					plugin.Once.add(playerName);
					player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Ak47 Enabled");
				}
			}
		} else if (args[0].equalsIgnoreCase("gun")) {
			// The gun menu has no return; the chain ends and the final return true is reached.
			player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se gun.ak47");
			player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");

		} else if (args[0].equalsIgnoreCase("block.teleport")) {
			// Each teleport subcommand needs its own count: new and remove need a name in args[2],
			// link also needs a target in args[3]. Shorter input falls to the last else and gets
			// the not-found message.
			if (args.length > 2 && args[1].equalsIgnoreCase("new")) {
				// args[2] = name
				if (plugin.TeleporterName.contains(args[2].toLowerCase())) {

					// Names are kept lowercased, so "Gate" and "gate" clash. The duplicate test
					// runs before the path test, so a known name is reported as existing.
					player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] Teleporter " + ChatColor.DARK_GREEN + args[2] + ChatColor.DARK_RED + " Does already exist!");
				} else if (!isTeleporterFileName(args[2])) {
					player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] Invalid teleporter name " + ChatColor.DARK_GREEN + args[2]);
				} else {
					// The name is registered and the player marked in TeleporterPlace before any
					// file is written; the saves below report failures only by printing a stack
					// trace, so the lists can hold a name whose file was not written.
					plugin.TeleporterName.add(args[2].toLowerCase());
					plugin.TeleporterPlace.add(playerName);
					File dirs17 = new File(plugin.getDataFolder() + File.separator + "Teleport");
					// mkdir makes one level per call, so the outer Teleport folder is made before
					// the inner one; each call does nothing when the folder already exists.
					dirs17.mkdir();
					File dirs18 = new File(dirs17 + File.separator + "Teleport");
					dirs18.mkdir();
					NamesConfig = new File(dirs18, args[2].toLowerCase() + ".yml");
					player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Created new teleporter named " + ChatColor.DARK_RED + args[2].toLowerCase());
					// Loading first keeps any keys a file of this name already holds; only "name"
					// is overwritten.
					ConfigNames = YamlConfiguration.loadConfiguration(NamesConfig);

					ConfigNames.set("name", args[2].toLowerCase());
					ConfigNames.options().copyDefaults(true);
					// A bundled resource named <name>.yml, if the jar has one, becomes the
					// defaults; with copyDefaults on, the save also writes those default keys.
					// Both branches save, so the file is written either way.
					InputStream defConfigStream = plugin.getResource(args[2].toLowerCase() + ".yml");
					// check if default is there

					if (defConfigStream != null) {

						@SuppressWarnings("deprecation")
						YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);

						ConfigNames.setDefaults(defConfig);
						try {
							ConfigNames.save(NamesConfig);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					} else {
						try {
							ConfigNames.save(NamesConfig);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}

					// Player Config
					File dirs19 = new File(dirs17 + File.separator + "Players");
					dirs19.mkdir();
					// The player's own file records in Within the teleporter they created last;
					// its file name uses the player name as it is, not lowercased.
					PlayerConfig = new File(dirs19, playerName + ".yml");
					ConfigPlayer = YamlConfiguration.loadConfiguration(PlayerConfig);
					ConfigPlayer.set("Within", args[2].toLowerCase());
					ConfigPlayer.options().copyDefaults(true);
					InputStream defConfigStream1 = plugin.getResource(playerName + ".yml");
					// check if default is there

					if (defConfigStream1 != null) {

						@SuppressWarnings("deprecation")
						YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream1);

						ConfigPlayer.setDefaults(defConfig);
						try {
							ConfigPlayer.save(PlayerConfig);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					} else {
						try {
							ConfigPlayer.save(PlayerConfig);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}
				}
			} else if (args.length > 2 && args[1].equalsIgnoreCase("remove")) {
				// Removal needs a known name and a valid file name. It clears Link and name in the
				// teleporter file rather than deleting the file.
				if (plugin.TeleporterName.contains(args[2].toLowerCase()) && isTeleporterFileName(args[2])) {
					plugin.TeleporterName.remove(args[2].toLowerCase());
					File dirs17 = new File(plugin.getDataFolder() + File.separator + "Teleport");
					dirs17.mkdir();
					File dirs18 = new File(dirs17 + File.separator + "Teleport");
					dirs18.mkdir();
					NamesConfig = new File(dirs18, args[2].toLowerCase() + ".yml");
					ConfigNames = YamlConfiguration.loadConfiguration(NamesConfig);
					ConfigNames.set("Link", null);
					ConfigNames.set("name", null);
					// Remove teleblocks if exist
					if (ConfigNames.getString("LocationX") != null) {

						// Coordinates are stored as separate ints with the world name. The key is
						// built with unpack().toString(), so only an entry stored in exactly that
						// string form is removed from TeleporterLoc.
						int X = ConfigNames.getInt("LocationX");
						int Y = ConfigNames.getInt("LocationY");
						int Z = ConfigNames.getInt("LocationZ");

						World world = Bukkit.getWorld(ConfigNames.getString("World"));

						Location other = new Location(world, X, Y, Z);
						// Taking the block's location keeps integer coordinates in the key: X 10,
						// Y 64, Z -3 give the location of block 10,64,-3.
						Location loc = other.getBlock().getLocation();

						String s = new SerializableLocation(loc).unpack().toString();

						// This removes the location from the list.
						plugin.TeleporterLoc.remove(s);
						plugin.TeleporterLoc.save();

						// These keys are cleared in memory here; they reach disk with the save of
						// the teleporter file at the end of this branch.
						ConfigNames.set("LocationX", null);
						ConfigNames.set("LocationY", null);
						ConfigNames.set("LocationZ", null);
						ConfigNames.set("World", null);
						// This removed the locations so its no longer declared
						// to teleporter
						// Removes data and adds it to player config (so when
						// player come on it can make a new one)
						File dirs19 = new File(plugin.getDataFolder() + File.separator + "Teleport");
						dirs19.mkdir();
						File dirs20 = new File(dirs19 + File.separator + "TeleBlocks");
						dirs20.mkdir();
						// TeleBlocks.yml maps the same location key to a value, which is copied
						// into the player's file before the entry is cleared.
						TeleBlocksConfig = new File(dirs20, "TeleBlocks.yml");
						ConfigTeleBlocks = YamlConfiguration.loadConfiguration(TeleBlocksConfig);

						File dirs21 = new File(dirs19 + File.separator + "Players");
						dirs19.mkdir();
						PlayerConfig = new File(dirs21, playerName + ".yml");

						ConfigPlayer = YamlConfiguration.loadConfiguration(PlayerConfig);
						// This read must stay before ConfigTeleBlocks.set(s, null) below, or
						// Deleted would be saved as null. The file written is the one of the
						// player running the command.
						ConfigPlayer.set("Deleted", ConfigTeleBlocks.getString(s));
						ConfigPlayer.options().copyDefaults(true);
						InputStream defConfigStream1 = plugin.getResource(playerName + ".yml");
						// check if default is there

						if (defConfigStream1 != null) {

							@SuppressWarnings("deprecation")
							YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream1);

							ConfigPlayer.setDefaults(defConfig);
							try {
								ConfigPlayer.save(PlayerConfig);
							} catch (IOException e1) {
								e1.printStackTrace();
							}
						} else {
							try {
								ConfigPlayer.save(PlayerConfig);
							} catch (IOException e1) {
								e1.printStackTrace();
							}
						}
						// Remove the location from the teleblocks list
						ConfigTeleBlocks.set(s, null);
						ConfigTeleBlocks.options().copyDefaults(true);
						// TeleBlocks.yml is saved with the entry gone, using the same
						// default-resource steps as the other files.
						InputStream defConfigStream = plugin.getResource("TeleBlocks.yml");
						// check if default is there

						if (defConfigStream != null) {

							@SuppressWarnings("deprecation")
							YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);

							ConfigTeleBlocks.setDefaults(defConfig);
							try {
								ConfigTeleBlocks.save(TeleBlocksConfig);
							} catch (IOException e1) {
								e1.printStackTrace();
							}
						} else {
							try {
								ConfigTeleBlocks.save(TeleBlocksConfig);
							} catch (IOException e1) {
								e1.printStackTrace();
							}
						}
					}

					// The teleporter file is saved last, holding the cleared Link, name and
					// location keys.
					ConfigNames.options().copyDefaults(true);
					InputStream defConfigStream1 = plugin.getResource(args[2].toLowerCase() + ".yml");
					// check if default is there

					if (defConfigStream1 != null) {

						@SuppressWarnings("deprecation")
						YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream1);

						ConfigNames.setDefaults(defConfig);
						try {
							ConfigNames.save(NamesConfig);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					} else {
						try {
							ConfigNames.save(NamesConfig);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}
					player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] You've deleted " + ChatColor.DARK_RED + args[2] + ChatColor.DARK_GREEN + " Teleporter");
				} else {
					player.sendMessage(ChatColor.RED + "Can't find " + args[2] + " teleporter!");
				}
			} else if (args.length > 3 && args[1].equalsIgnoreCase("link")) {
				// The source in args[2] must be known and have a valid file name; for the target
				// in args[3] only its presence in TeleporterName is checked.
				if (plugin.TeleporterName.contains(args[2].toLowerCase()) && isTeleporterFileName(args[2])) {
					if (plugin.TeleporterName.contains(args[3].toLowerCase())) {
						// The self-link test compares the lowercased source with the target
						// ignoring case, so "Gate" and "GATE" count as the same and are refused.
						if (args[2].toLowerCase().equalsIgnoreCase(args[3])) {
							player.sendMessage(ChatColor.RED + "[SpecialEffects] You can't link the tp with itself!");
						} else {
							File dirs17 = new File(plugin.getDataFolder() + File.separator + "Teleport");
							dirs17.mkdir();
							File dirs18 = new File(dirs17 + File.separator + "Teleport");
							dirs18.mkdir();
							// Only the source file gets Link set to the target, so a link is
							// one-way; linking back takes a second command with the names swapped.
							NamesConfig = new File(dirs18, args[2].toLowerCase() + ".yml");
							player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Linked " + ChatColor.DARK_RED + args[2].toLowerCase() + ChatColor.DARK_GREEN + " With " + ChatColor.DARK_RED
									+ args[3].toLowerCase());
							ConfigNames = YamlConfiguration.loadConfiguration(NamesConfig);
							ConfigNames.set("Link", args[3].toLowerCase());

							ConfigNames.options().copyDefaults(true);
							InputStream defConfigStream = plugin.getResource(args[2].toLowerCase() + ".yml");
							// check if default is there

							if (defConfigStream != null) {

								@SuppressWarnings("deprecation")
								YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);

								ConfigNames.setDefaults(defConfig);
								try {
									ConfigNames.save(NamesConfig);
								} catch (IOException e1) {
									e1.printStackTrace();
								}
							} else {
								try {
									ConfigNames.save(NamesConfig);
								} catch (IOException e1) {
									e1.printStackTrace();
								}
							}
						}

					} else {
						player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] Could not find " + ChatColor.DARK_GREEN + args[3].toLowerCase() + ChatColor.DARK_RED + " Teleporter!");

					}
				} else {
					player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] Could not find " + ChatColor.DARK_GREEN + args[2].toLowerCase() + ChatColor.DARK_RED + " Teleporter!");
				}
			} else {
				// Reached for an unknown teleport subcommand or too few arguments for the one
				// given.
				player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] Coulden't find the command you requested. Type /se help 1 for full comand list");
			}
		}// end of teleport command

		else if (args[0].equalsIgnoreCase("Block.Tesla")) {
			// Block.Tesla is guarded by the blindness node and requires BlockEffects; it adds
			// Tesla1 and drops SmokeBlockers, leaving BlindenessP as it is.
			if (player.hasPermission("Se.Block.Blindeness")) {
				if (plugin.BlockEffects.contains(playerName)) {
					if (plugin.Tesla1.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "You are already using " + ChatColor.DARK_RED + "Blindness" + ChatColor.DARK_GREEN + " Block Place mode");
					} else {
						plugin.Tesla1.add(playerName);
						plugin.SmokeBlockers.remove(playerName);
						player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Blocks part now using blindness placement.");
					}

				} else {
					player.sendMessage(ChatColor.DARK_RED + "You have to enable effect blocks by /se block.bkock");
				}

			} else {
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission yo use this command");
			}
		}// end of tesla

		else if (args[0].equalsIgnoreCase("firework") || args[0].equalsIgnoreCase("f")) {
			// if only "/se firework"
			if (args.length == 1) {
				player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se firework random   ");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se firework [Colour1] [Colour2] [Power] [Type]       ");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Example /se white aqua 2 Creeper");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Place a sponge after written  commands");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/Se firework stop  ");
				player.sendMessage(ChatColor.DARK_GREEN + "****************:[By BrightOwl.]:****************");

				return true;
			}
			// random or r toggles random placement under Se.FireWork; the custom colour setup
			// below tests no permission.
			if (args[1].equalsIgnoreCase("random") || args[1].equalsIgnoreCase("r")) {
				if (player.hasPermission("Se.FireWork")) {
					if (plugin.FireWorksPlayerRand.contains(playerName)) {
						plugin.FireWorksPlayerRand.remove(playerName);
						player.sendMessage(ChatColor.DARK_GREEN + "You have stopped placing " + ChatColor.DARK_RED + "firework" + ChatColor.DARK_GREEN + " Blocks!");
					} else {
						plugin.FireWorksPlayerRand.add(playerName);
						player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Started rand firework placement.");
					}
				} else {
					player.sendMessage(ChatColor.DARK_RED + "You do not have permission yo use this command");
				}
			} else if (args[1].equalsIgnoreCase("stop")) {
				// stop clears both firework lists and reports nothing to stop only when the name
				// is in neither.
				if (plugin.FireWorksPlayerRand.contains(playerName) || plugin.FireWorksPlayer.contains(playerName)) {
					plugin.FireWorksPlayer.remove(playerName);
					plugin.FireWorksPlayerRand.remove(playerName);
					player.sendMessage(ChatColor.DARK_RED + "[Specialeffects] You have stopped placing fireworkblocks");
				} else {
					player.sendMessage(ChatColor.DARK_RED + "[Specialeffects] You have nothing to stop");
				}

			} // end stop
			else if (!(args[1].equalsIgnoreCase("blue") || args[1].equalsIgnoreCase("green") || args[1].equalsIgnoreCase("aqua") || args[1].equalsIgnoreCase("yellow")
					|| args[1].equalsIgnoreCase("purple") || args[1].equalsIgnoreCase("gray") || args[1].equalsIgnoreCase("teal") || args[1].equalsIgnoreCase("white")
					|| args[1].equalsIgnoreCase("silver") || args[1].equalsIgnoreCase("red") || args[1].equalsIgnoreCase("orange") || args[1].equalsIgnoreCase("FUCHSIA")
					|| args[1].equalsIgnoreCase("Lime") || args[1].equalsIgnoreCase("maroon") || args[1].equalsIgnoreCase("olive") || args[1].equalsIgnoreCase("navy")
					|| args[1].equalsIgnoreCase("black"))) {
				// first colour is none of the colors
				player.sendMessage("invalid color");
			}
			// the second colour, power and type are all needed
			else if (args.length < 5) {
				// This length test comes after the first colour test because args[1] already
				// exists here; args[2] to args[4] are read only below it, so a short command gets
				// the usage line instead of an index error.
				player.sendMessage(ChatColor.RED + "/Se firework [Colour1] [Colour2] [Power] [Type]");
			}
			// check the second color
			else if (!(args[2].equalsIgnoreCase("blue") || args[2].equalsIgnoreCase("green") || args[2].equalsIgnoreCase("aqua") || args[2].equalsIgnoreCase("yellow")
					|| args[2].equalsIgnoreCase("purple") || args[2].equalsIgnoreCase("gray") || args[2].equalsIgnoreCase("teal") || args[2].equalsIgnoreCase("white")
					|| args[2].equalsIgnoreCase("silver") || args[2].equalsIgnoreCase("red") || args[2].equalsIgnoreCase("orange") || args[2].equalsIgnoreCase("FUCHSIA")
					|| args[2].equalsIgnoreCase("Lime") || args[2].equalsIgnoreCase("maroon") || args[2].equalsIgnoreCase("olive") || args[2].equalsIgnoreCase("navy")
					|| args[2].equalsIgnoreCase("black"))) {
				player.sendMessage("invalid color");
			}
			// power must be 1-10
			else if (!(args[3].equalsIgnoreCase("1") || args[3].equalsIgnoreCase("2") || args[3].equalsIgnoreCase("3") || args[3].equalsIgnoreCase("4") || args[3].equalsIgnoreCase("5")
					|| args[3].equalsIgnoreCase("6") || args[3].equalsIgnoreCase("7") || args[3].equalsIgnoreCase("8") || args[3].equalsIgnoreCase("9")
					|| args[3].equalsIgnoreCase("10"))) {
				// Power must be one of the exact strings 1 to 10, so "03" or "+3" is refused. A
				// type other than the five listed next ends the chain with no message.
				player.sendMessage("Invalid integer");
			}
			// only known types start placement
			else if (args[4].equalsIgnoreCase("Creeper") || args[4].equalsIgnoreCase("Star") || args[4].equalsIgnoreCase("Ball") || args[4].equalsIgnoreCase("Large_Ball")
					|| args[4].equalsIgnoreCase("Burst")) {
				// args[1] = Colour1
				// args[2] = Colour2
				// args[3] = Power
				// args[4] = Type

				// now we've checked everything and need to start it
				if (plugin.FireWorksPlayer.contains(playerName)) {
					// it already containing the player no need to add.
					File dirs17 = new File(plugin.getDataFolder() + File.separator + "FireWorks");
					// Both halves write the same keys to FireWorks/Players/<player>.yml; the other
					// half only adds the name to FireWorksPlayer first.
					dirs17.mkdir();
					File dirs18 = new File(dirs17 + File.separator + "Players");
					dirs18.mkdir();
					// The file is named after the player. Loading first keeps earlier keys, and
					// each setup overwrites Color1, Color2, Power, C1, C2 and Type.
					NamesConfig = new File(dirs18, player.getName() + ".yml");
					player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Started " + ChatColor.RED + "FireWorkBlock " + ChatColor.DARK_GREEN + "With " + ChatColor.RED
							+ args[1].toLowerCase() + ChatColor.DARK_GREEN + " and " + ChatColor.RED + args[2].toLowerCase() + ChatColor.DARK_GREEN + "and power " + ChatColor.RED + args[3]);
					ConfigNames = YamlConfiguration.loadConfiguration(NamesConfig);

					ConfigNames.set("Color1", args[1].toLowerCase());
					ConfigNames.set("Color2", args[2].toLowerCase());
					// deal with int
					if (args[3].equalsIgnoreCase("1")) {
						// Power is stored as an int equal to the typed number, so "7" saves Power:
						// 7.
						ConfigNames.set("Power", 1);
					}
					if (args[3].equalsIgnoreCase("2")) {
						ConfigNames.set("Power", 2);
					}
					if (args[3].equalsIgnoreCase("3")) {
						ConfigNames.set("Power", 3);
					}
					if (args[3].equalsIgnoreCase("4")) {
						ConfigNames.set("Power", 4);
					}
					if (args[3].equalsIgnoreCase("5")) {
						ConfigNames.set("Power", 5);
					}
					if (args[3].equalsIgnoreCase("6")) {
						ConfigNames.set("Power", 6);
					}
					if (args[3].equalsIgnoreCase("7")) {
						ConfigNames.set("Power", 7);
					}
					if (args[3].equalsIgnoreCase("8")) {
						ConfigNames.set("Power", 8);
					}
					if (args[3].equalsIgnoreCase("9")) {
						ConfigNames.set("Power", 9);
					}
					if (args[3].equalsIgnoreCase("10")) {
						ConfigNames.set("Power", 10);
					}

					// Start colour 1 customization
					if (args[1].equalsIgnoreCase("blue")) {
						// C1 and C2 are codes 1 to 17 in the order these tests list the colours,
						// blue 1 up to yellow 17. Example: "/se f red blue 3 star" saves Color1
						// red, C1 13, Color2 blue, C2 1, Power 3 and Type 5.
						ConfigNames.set("C1", 1);
					}
					if (args[1].equalsIgnoreCase("aqua")) {
						ConfigNames.set("C1", 2);
					}
					if (args[1].equalsIgnoreCase("black")) {
						ConfigNames.set("C1", 3);
					}
					if (args[1].equalsIgnoreCase("fuchsia")) {
						ConfigNames.set("C1", 4);
					}
					if (args[1].equalsIgnoreCase("gray")) {
						ConfigNames.set("C1", 5);
					}
					if (args[1].equalsIgnoreCase("green")) {
						ConfigNames.set("C1", 6);
					}
					if (args[1].equalsIgnoreCase("lime")) {
						ConfigNames.set("C1", 7);
					}
					if (args[1].equalsIgnoreCase("maroon")) {
						ConfigNames.set("C1", 8);
					}
					if (args[1].equalsIgnoreCase("navy")) {
						ConfigNames.set("C1", 9);
					}
					if (args[1].equalsIgnoreCase("olive")) {
						ConfigNames.set("C1", 10);
					}
					if (args[1].equalsIgnoreCase("orange")) {
						ConfigNames.set("C1", 11);
					}
					if (args[1].equalsIgnoreCase("purple")) {
						ConfigNames.set("C1", 12);
					}
					if (args[1].equalsIgnoreCase("red")) {
						ConfigNames.set("C1", 13);
					}
					if (args[1].equalsIgnoreCase("silver")) {
						ConfigNames.set("C1", 14);
					}
					if (args[1].equalsIgnoreCase("teal")) {
						ConfigNames.set("C1", 15);
					}
					if (args[1].equalsIgnoreCase("white")) {
						ConfigNames.set("C1", 16);
					}
					if (args[1].equalsIgnoreCase("yellow")) {
						ConfigNames.set("C1", 17);
					}
					// Colour 2
					if (args[2].equalsIgnoreCase("blue")) {
						// The second colour uses the same code table, so blue gives C2 1 and
						// yellow C2 17.
						ConfigNames.set("C2", 1);
					}
					if (args[2].equalsIgnoreCase("aqua")) {
						ConfigNames.set("C2", 2);
					}
					if (args[2].equalsIgnoreCase("black")) {
						ConfigNames.set("C2", 3);
					}
					if (args[2].equalsIgnoreCase("fuchsia")) {
						ConfigNames.set("C2", 4);
					}
					if (args[2].equalsIgnoreCase("gray")) {
						ConfigNames.set("C2", 5);
					}
					if (args[2].equalsIgnoreCase("green")) {
						ConfigNames.set("C2", 6);
					}
					if (args[2].equalsIgnoreCase("lime")) {
						ConfigNames.set("C2", 7);
					}
					if (args[2].equalsIgnoreCase("maroon")) {
						ConfigNames.set("C2", 8);
					}
					if (args[2].equalsIgnoreCase("navy")) {
						ConfigNames.set("C2", 9);
					}
					if (args[2].equalsIgnoreCase("olive")) {
						ConfigNames.set("C2", 10);
					}
					if (args[2].equalsIgnoreCase("orange")) {
						ConfigNames.set("C2", 11);
					}
					if (args[2].equalsIgnoreCase("purple")) {
						ConfigNames.set("C2", 12);
					}
					if (args[2].equalsIgnoreCase("red")) {
						ConfigNames.set("C2", 13);
					}
					if (args[2].equalsIgnoreCase("silver")) {
						ConfigNames.set("C2", 14);
					}
					if (args[2].equalsIgnoreCase("teal")) {
						ConfigNames.set("C2", 15);
					}
					if (args[2].equalsIgnoreCase("white")) {
						ConfigNames.set("C2", 16);
					}
					if (args[2].equalsIgnoreCase("yellow")) {
						ConfigNames.set("C2", 17);
					}
					// Start type setting
					if (args[4].equalsIgnoreCase("Creeper")) {
						// Type codes: Ball 1, Large_Ball 2, Burst 3, Creeper 4, Star 5.
						ConfigNames.set("Type", 4);
					}
					if (args[4].equalsIgnoreCase("Star")) {
						ConfigNames.set("Type", 5);
					}
					if (args[4].equalsIgnoreCase("Burst")) {
						ConfigNames.set("Type", 3);
					}
					if (args[4].equalsIgnoreCase("Large_Ball")) {
						ConfigNames.set("Type", 2);
					}
					if (args[4].equalsIgnoreCase("Ball")) {
						ConfigNames.set("Type", 1);
					}

					ConfigNames.options().copyDefaults(true);
					// The defaults resource is looked up by the second colour's name, such as
					// blue.yml for "/se f red blue 3 star"; the file is saved whether or not one
					// is found.
					InputStream defConfigStream = plugin.getResource(args[2].toLowerCase() + ".yml");
					// check if default is there

					if (defConfigStream != null) {

						@SuppressWarnings("deprecation")
						YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);

						ConfigNames.setDefaults(defConfig);
						try {
							ConfigNames.save(NamesConfig);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					} else {
						try {
							ConfigNames.save(NamesConfig);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}

				} else {
					// First setup: the name joins FireWorksPlayer, then the same file and keys as
					// above are written.
					plugin.FireWorksPlayer.add(playerName);
					// saves the settings to FireWorks/Players/<player>.yml

					File dirs17 = new File(plugin.getDataFolder() + File.separator + "FireWorks");
					dirs17.mkdir();
					File dirs18 = new File(dirs17 + File.separator + "Players");
					dirs18.mkdir();
					NamesConfig = new File(dirs18, player.getName() + ".yml");
					player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] Started " + ChatColor.RED + "FireWorkBlock " + ChatColor.DARK_GREEN + "With " + ChatColor.RED
							+ args[1].toLowerCase() + ChatColor.DARK_GREEN + " and " + ChatColor.RED + args[2].toLowerCase() + ChatColor.DARK_GREEN + "and power " + ChatColor.RED + args[3]);
					ConfigNames = YamlConfiguration.loadConfiguration(NamesConfig);

					ConfigNames.set("Color1", args[1].toLowerCase());
					ConfigNames.set("Color2", args[2].toLowerCase());
					// deal with int
					if (args[3].equalsIgnoreCase("1")) {
						// The same power mapping as the other half: the typed number is saved as
						// an int.
						ConfigNames.set("Power", 1);
					}
					if (args[3].equalsIgnoreCase("2")) {
						ConfigNames.set("Power", 2);
					}
					if (args[3].equalsIgnoreCase("3")) {
						ConfigNames.set("Power", 3);
					}
					if (args[3].equalsIgnoreCase("4")) {
						ConfigNames.set("Power", 4);
					}
					if (args[3].equalsIgnoreCase("5")) {
						ConfigNames.set("Power", 5);
					}
					if (args[3].equalsIgnoreCase("6")) {
						ConfigNames.set("Power", 6);
					}
					if (args[3].equalsIgnoreCase("7")) {
						ConfigNames.set("Power", 7);
					}
					if (args[3].equalsIgnoreCase("8")) {
						ConfigNames.set("Power", 8);
					}
					if (args[3].equalsIgnoreCase("9")) {
						ConfigNames.set("Power", 9);
					}
					if (args[3].equalsIgnoreCase("10")) {
						ConfigNames.set("Power", 10);
					}

					// Start colour 1 customization
					if (args[1].equalsIgnoreCase("blue")) {
						// The same colour codes as the other half, blue 1 up to yellow 17.
						ConfigNames.set("C1", 1);
					}
					if (args[1].equalsIgnoreCase("aqua")) {
						ConfigNames.set("C1", 2);
					}
					if (args[1].equalsIgnoreCase("black")) {
						ConfigNames.set("C1", 3);
					}
					if (args[1].equalsIgnoreCase("fuchsia")) {
						ConfigNames.set("C1", 4);
					}
					if (args[1].equalsIgnoreCase("gray")) {
						ConfigNames.set("C1", 5);
					}
					if (args[1].equalsIgnoreCase("green")) {
						ConfigNames.set("C1", 6);
					}
					if (args[1].equalsIgnoreCase("lime")) {
						ConfigNames.set("C1", 7);
					}
					if (args[1].equalsIgnoreCase("maroon")) {
						ConfigNames.set("C1", 8);
					}
					if (args[1].equalsIgnoreCase("navy")) {
						ConfigNames.set("C1", 9);
					}
					if (args[1].equalsIgnoreCase("olive")) {
						ConfigNames.set("C1", 10);
					}
					if (args[1].equalsIgnoreCase("orange")) {
						ConfigNames.set("C1", 11);
					}
					if (args[1].equalsIgnoreCase("purple")) {
						ConfigNames.set("C1", 12);
					}
					if (args[1].equalsIgnoreCase("red")) {
						ConfigNames.set("C1", 13);
					}
					if (args[1].equalsIgnoreCase("silver")) {
						ConfigNames.set("C1", 14);
					}
					if (args[1].equalsIgnoreCase("teal")) {
						ConfigNames.set("C1", 15);
					}
					if (args[1].equalsIgnoreCase("white")) {
						ConfigNames.set("C1", 16);
					}
					if (args[1].equalsIgnoreCase("yellow")) {
						ConfigNames.set("C1", 17);
					}
					// Colour 2
					if (args[2].equalsIgnoreCase("blue")) {
						ConfigNames.set("C2", 1);
					}
					if (args[2].equalsIgnoreCase("aqua")) {
						ConfigNames.set("C2", 2);
					}
					if (args[2].equalsIgnoreCase("black")) {
						ConfigNames.set("C2", 3);
					}
					if (args[2].equalsIgnoreCase("fuchsia")) {
						ConfigNames.set("C2", 4);
					}
					if (args[2].equalsIgnoreCase("gray")) {
						ConfigNames.set("C2", 5);
					}
					if (args[2].equalsIgnoreCase("green")) {
						ConfigNames.set("C2", 6);
					}
					if (args[2].equalsIgnoreCase("lime")) {
						ConfigNames.set("C2", 7);
					}
					if (args[2].equalsIgnoreCase("maroon")) {
						ConfigNames.set("C2", 8);
					}
					if (args[2].equalsIgnoreCase("navy")) {
						ConfigNames.set("C2", 9);
					}
					if (args[2].equalsIgnoreCase("olive")) {
						ConfigNames.set("C2", 10);
					}
					if (args[2].equalsIgnoreCase("orange")) {
						ConfigNames.set("C2", 11);
					}
					if (args[2].equalsIgnoreCase("purple")) {
						ConfigNames.set("C2", 12);
					}
					if (args[2].equalsIgnoreCase("red")) {
						ConfigNames.set("C2", 13);
					}
					if (args[2].equalsIgnoreCase("silver")) {
						ConfigNames.set("C2", 14);
					}
					if (args[2].equalsIgnoreCase("teal")) {
						ConfigNames.set("C2", 15);
					}
					if (args[2].equalsIgnoreCase("white")) {
						ConfigNames.set("C2", 16);
					}
					if (args[2].equalsIgnoreCase("yellow")) {
						ConfigNames.set("C2", 17);
					}
					// Start type setting
					if (args[4].equalsIgnoreCase("Creeper")) {
						// The same type codes as the other half, Ball 1 up to Star 5.
						ConfigNames.set("Type", 4);
					}
					if (args[4].equalsIgnoreCase("Star")) {
						ConfigNames.set("Type", 5);
					}
					if (args[4].equalsIgnoreCase("Burst")) {
						ConfigNames.set("Type", 3);
					}
					if (args[4].equalsIgnoreCase("Large_Ball")) {
						ConfigNames.set("Type", 2);
					}
					if (args[4].equalsIgnoreCase("Ball")) {
						ConfigNames.set("Type", 1);
					}

					ConfigNames.options().copyDefaults(true);
					// As in the other half, the defaults resource is named after the second
					// colour, and the file is saved either way.
					InputStream defConfigStream = plugin.getResource(args[2].toLowerCase() + ".yml");
					// check if default is there

					if (defConfigStream != null) {

						@SuppressWarnings("deprecation")
						YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);

						ConfigNames.setDefaults(defConfig);
						try {
							ConfigNames.save(NamesConfig);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					} else {
						try {
							ConfigNames.save(NamesConfig);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}

				}
			}
		}// end of firework command

		else if (args[0].equalsIgnoreCase("Jump")) {
			// Jump has no permission test and is keyed on SPEED alone: when SPEED is present,
			// SPEED and JUMP are both removed, whatever added them.
			if (player.hasPotionEffect(PotionEffectType.SPEED)) {
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.JUMP);
			} else {
				// Durations are 100000000 ticks, about 58 days at 20 ticks per second. Amplifiers
				// 2 and 5 give levels 3 and 6, since the amplifier counts from 0.
				player.addPotionEffect(PotionEffectType.JUMP.createEffect(100000000, 2));
				player.addPotionEffect(PotionEffectType.SPEED.createEffect(100000000, 5));

			}
		}
		// Every path ends with true, including an unknown first word, which gets no reply.
		return true;
	}
}
