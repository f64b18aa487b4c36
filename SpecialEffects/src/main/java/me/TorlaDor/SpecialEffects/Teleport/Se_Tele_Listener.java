/*
 * Starts a delayed teleport, with sounds and effects, when a player moves onto a registered iron
 * pad. Each move event turns the block under the player's feet into a string key. A match on an
 * iron pad reads TeleBlocks.yml for the pad's name, then the pad's own file, then the file its
 * Link entry names, which supplies the destination world and coordinates. One pass of the handler
 * then lists the player, builds two Location objects and queues 42 delayed tasks that all share
 * those two objects, so a shift made by one task is seen by every later task unless it is undone.
 * Moving off the pad removes the name from TeleporterIn; the effect tasks and the launch step
 * consult that list before doing their work, but the teleport queued at tick 50 does not.
 */
package me.TorlaDor.SpecialEffects.Teleport;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffectType;

/**
 * A listener that turns a registered iron block into a timed teleporter. Stepping on the pad
 * starts a sequence of sounds and effects lasting about 65 ticks, may launch the player upward at
 * tick 50, and moves them to the linked pad at tick 90. The state lives in the plugin's lists:
 * TeleporterLoc holds the registered pad keys, TeleporterIn and CoolDown hold the names of players
 * with a running sequence, and Balrog receives the names of launched players.
 */
public class Se_Tele_Listener implements Listener {
	/**
	 * Starts at 0 and is replaced in the constructor by the plugin config's _Mine value. getInt
	 * returns 0 for a missing key, so the field stays 0 when _Mine is not set, and it is read only
	 * once for each listener instance.
	 */
	public int number = 0;

	public int number1 = 1;

	public int number2 = 1;

	public String trueString = "true";

	/**
	 * The owning plugin. Every trigger goes through it for the data folder, the bundled default
	 * files and the scheduler. The lists TeleporterLoc, TeleporterIn, CoolDown and Balrog are
	 * fields of the plugin, so the entries this listener adds and removes are kept on the plugin
	 * object rather than on the listener.
	 */
	private SpecialEffects plugin;

	public static Material[] Blocklist = { Material.ENDER_STONE };

	/**
	 * These fields hold the configurations from the most recent trigger only, and any player's
	 * trigger overwrites them. Move events and the scheduled tasks all run on the main server
	 * thread, so the fields are never used by two triggers at once. The runnables read only final
	 * locals, never these fields.
	 */
	private File NamesConfig;
	/**
	 * Holds TeleBlocks.yml as loaded on the latest trigger. Its keys are pad location strings in
	 * the locKey form, and each value is the name of that pad's own file, so getString(locKey)
	 * chooses the file read next. A key with no value gives null, which becomes the text null in
	 * that file name.
	 */
	private FileConfiguration ConfigNames;
	
	/**
	 * Holds the destination file, the one whose name is the Link value in the pad's own file. Its
	 * LocationX, LocationY, LocationZ, World and name entries give the landing point, the
	 * destination world and the name shown in the starting message.
	 */
	private File PlayerConfig;
	private FileConfiguration ConfigPlayer;

	/**
	 * Holds the file of the pad under the player, named by the value TeleBlocks.yml stores for the
	 * pad's key. The handler reads three entries from it: LocationX only as a presence test, Link
	 * to find the destination file, and name for the starting message.
	 */
	private File ConfLocation;
	private FileConfiguration NameLocation;

	/**
	 * _Mine is read once here, so a later change to the plugin config is not seen by this listener
	 * instance.
	 */
	public Se_Tele_Listener(SpecialEffects plugin) {
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_Mine");
	}

	// Whenever a players moves this event will be called
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerMoveEvent(PlayerMoveEvent event) {
		// PlayerMoveEvent also fires for small steps and head turns. All file reading and
		// scheduling therefore sits behind the registered-pad and player-name checks, and happens
		// only on the one event that starts a sequence.
		Player player = event.getPlayer();

		// getLocation gives the feet position with fractional coordinates. A jump can cancel a
		// countdown: for a pad at Y 64, feet rising to 66.0 or above put groundLoc in block 65,
		// whose key is not registered, so the handler's last branch removes the name and the
		// queued effect tasks stop acting.
		Location groundLoc = player.getLocation();
		// player.getLocation returns a new Location, so lowering it does not move the player. One
		// block below the feet is the supporting block when the player stands on a full block. On
		// a slab at Y 64 the feet are at 64.5, and 64.5 - 1 = 63.5 lands in block 63 instead.
		groundLoc.setY(groundLoc.getY() - 1);
		// The material is read once here; the AIR and IRON_BLOCK tests below both use this value.
		Material block = groundLoc.getBlock().getType();

		// This name is the key for every list used here. Neither it nor player is reassigned,
		// which lets the anonymous runnables below capture both. The runnables use playerName,
		// playerName1 and player.getName() interchangeably, and all of them give this player's
		// name.
		String playerName = player.getName();

		// The block's location has whole-number coordinates, unlike the player's position. That is
		// why every spot on the same block produces the same key. For example, a player at (10.7,
		// 65.0, 20.3) standing on block 64 gives (10.0, 64.0, 20.0).
		final Location blockLoc = groundLoc.getBlock().getLocation();
		
		// This string is the key into both TeleporterLoc and TeleBlocks.yml. Both lookups are
		// exact string matches, so entries must have been stored in this same form to be found.
		String locKey= new SerializableLocation (blockLoc).unpack().toString();

		// Check to see if player is standing on a registered teleporter block
		if (plugin.TeleporterLoc.contains(locKey)) {

			// A registered location whose block has turned to air is removed from TeleporterLoc,
			// so a broken pad stops matching on later moves. TeleBlocks.yml and the pad files are
			// left as they are.
			if (block == Material.AIR) {
				// This event leaves TeleporterIn as it is. On the player's next move the key no
				// longer matches, so the handler's last branch removes the name and silences any
				// countdown still queued for that player.
				plugin.TeleporterLoc.remove(locKey);
			} else if (block == Material.IRON_BLOCK) {
				// Both lists are keyed by player name. While a sequence runs, TeleporterIn holds
				// the name, so the stream of move events fired while the player stands on the pad
				// falls through here without reading files or scheduling tasks again.
				if (!(plugin.TeleporterIn.contains(playerName))) {
					// CoolDown holds the name from the trigger until tick 50, and again until the
					// arrival step clears it.
					if (!(plugin.CoolDown.contains(playerName))) {

						// Loading the names of teleporters
						File basefolder = new File(plugin.getDataFolder()
								+ File.separator + "Teleport");
						// File.mkdir creates only the last element of a path. The "Teleport"
						// folder must therefore exist before "TeleBlocks" inside it can be made. A
						// false result because the folder already exists is ignored.
						basefolder.mkdir();
						// TeleBlocks.yml lives at <data
						// folder>/Teleport/TeleBlocks/TeleBlocks.yml. The path is rebuilt and the
						// file read again on every trigger. Nothing is carried from one trigger to
						// the next except the last results left in the fields.
						File BlockFolder = new File(basefolder + File.separator
								+ "TeleBlocks");
						BlockFolder.mkdir();
						this.NamesConfig = new File(BlockFolder,
								"TeleBlocks.yml");
						// TeleBlocks.yml is read from disk on every trigger, so edits to it take
						// effect on the next trigger without a reload. A file that does not exist
						// yet loads as an empty configuration.
						this.ConfigNames = YamlConfiguration
								.loadConfiguration(this.NamesConfig);

						// copyDefaults(true) makes save write default values into the file as
						// well. Any defaults set from the bundled resource next end up on disk.
						this.ConfigNames.options().copyDefaults(true);

						// getResource returns null when the plugin jar has no entry with this
						// name. Both branches then save, so TeleBlocks.yml exists on disk after
						// the first trigger either way.
						InputStream defConfigStream = plugin
								.getResource("TeleBlocks.yml");
						// getResource looks inside the plugin jar. The TeleBlocks.yml in the data
						// folder has already been read by the load above, and the two are combined
						// only through setDefaults.
						if (defConfigStream != null) {
							YamlConfiguration defConfig = YamlConfiguration
									.loadConfiguration(defConfigStream);
							// Defaults only cover keys the copy on disk lacks, and an entry
							// already on disk keeps its own value. A bundled TeleBlocks.yml can
							// therefore add pad names for keys the data folder is missing, and the
							// save below writes them out, but it never overrides a registration
							// already stored on disk.
							this.ConfigNames.setDefaults(defConfig);
							try {
								// A failed save only prints the stack trace. The lookups below
								// still work on the values already loaded in memory.
								this.ConfigNames.save(this.NamesConfig);
							} catch (IOException ex) {
								ex.printStackTrace();
							}
						} else {
							try {
								// With no bundled TeleBlocks.yml the loaded contents are written
								// back as they were. On the very first trigger that produces a
								// file with no entries, and every later trigger rewrites the file
								// from what it has just read.
								this.ConfigNames.save(this.NamesConfig);
							} catch (IOException ex) {
								ex.printStackTrace();
							}
						}

						// Loading the files with locations of the Teleportees
						File basefolder1 = new File(plugin.getDataFolder()
								+ File.separator + "Teleport");
						basefolder.mkdir();
						// BlockFolder1 is <data folder>/Teleport/Teleport, the folder holding each
						// pad's own file. It is a different folder from Teleport/TeleBlocks, which
						// holds the name map.
						File BlockFolder1 = new File(basefolder1
								+ File.separator + "Teleport");
						BlockFolder.mkdir();
						// The pad's file is named after the value stored under locKey in
						// TeleBlocks.yml. If there is no such entry, getString returns null and
						// the name becomes "null.yml". Saving below writes that file even though
						// it is empty.
						this.ConfLocation = new File(BlockFolder1,
								ConfigNames.getString(locKey) + ".yml");
						// A missing or empty pad file loads as an empty configuration. That leaves
						// LocationX null, so the presence test further down fails and the trigger
						// ends with the files saved but with no countdown, no list entries and no
						// message to the player.
						this.NameLocation = YamlConfiguration
								.loadConfiguration(this.ConfLocation);

						// The same load, default and save steps as for TeleBlocks.yml, applied to
						// the pad's own file. The bundled resource looked up is named after the
						// pad.
						this.NameLocation.options().copyDefaults(true);

						// When the pad has no entry in TeleBlocks.yml, getString(locKey) is null
						// here as well, and the lookup asks the jar for a resource called
						// null.yml, the same name as the file built above.
						InputStream defConfigStream1 = plugin
								.getResource(ConfigNames.getString(locKey)
										+ ".yml");
						if (defConfigStream1 != null) {
							YamlConfiguration defConfig = YamlConfiguration
									.loadConfiguration(defConfigStream1);
							// A bundled copy of the pad's file can supply keys the copy on disk
							// lacks. For example, a LocationX present only in the bundled file
							// still passes the presence test below and starts the countdown, and
							// copyDefaults then writes that value to disk on the save that
							// follows.
							this.NameLocation.setDefaults(defConfig);
							try {
								// Saving here writes the pad's file even when it was empty, so an
								// unknown pad name still leaves a file behind.
								this.NameLocation.save(this.ConfLocation);
							} catch (IOException ex) {
								ex.printStackTrace();
							}
						} else {
							try {
								// With no bundled copy the file is rewritten from the values just
								// loaded, so each trigger of the pad saves it again even when
								// nothing has changed.
								this.NameLocation.save(this.ConfLocation);
							} catch (IOException ex) {
								ex.printStackTrace();
							}
						}
						
						// Loading the file of the linked teleporter
						File basefolder3 = new File(plugin.getDataFolder()
								+ File.separator + "Teleport");
						basefolder.mkdir();
						// BlockFolder3 repeats the Teleport/Teleport path. The destination file
						// named by Link is therefore looked up in the same folder as the pad
						// files, and a Link value is just the name of a file there, for example
						// north for north.yml.
						File BlockFolder3 = new File(basefolder3
								+ File.separator + "Teleport");
						BlockFolder.mkdir();
						// The sequence starts only when this pad's own file has a LocationX entry.
						// Otherwise nothing is scheduled, nothing is added to TeleporterIn or
						// CoolDown, and the only visible result is the files saved above. The
						// check reads the pad's own file, but the coordinates actually used come
						// from the linked pad's file named by Link.
						if (this.NameLocation.getString("LocationX") != null) {
							// If Link is absent, getString returns null and the concatenation
							// names the file "null.yml".
							this.PlayerConfig = new File(BlockFolder3,
									NameLocation.getString("Link")
											+ ".yml");
							// Loaded fresh on every trigger, so a change to the destination file's
							// coordinates takes effect on the next trigger of any pad whose Link
							// names it. A missing file loads empty, and the getInt and getString
							// reads below then give 0 and null.
							this.ConfigPlayer = YamlConfiguration
									.loadConfiguration(this.PlayerConfig);

							// This time the load, default and save steps are applied to the linked
							// pad's file, which is named by Link.
							this.ConfigPlayer.options().copyDefaults(true);

							// A pad file without a Link entry makes this ask the jar for a
							// resource named null.yml, matching the destination file name built
							// above.
							InputStream defConfigStream2 = plugin
									.getResource(NameLocation.getString("Link")
											+ ".yml");
							if (defConfigStream2 != null) {
								YamlConfiguration defConfig = YamlConfiguration
										.loadConfiguration(defConfigStream2);
								this.ConfigPlayer.setDefaults(defConfig);
								try {
									this.ConfigPlayer.save(this.PlayerConfig);
								} catch (IOException ex) {
									ex.printStackTrace();
								}
							} else {
								try {
									// With no bundled copy the destination file is written back as
									// loaded. For a Link naming a file that is not on disk yet,
									// that means an empty file of that name is saved.
									this.ConfigPlayer.save(this.PlayerConfig);
								} catch (IOException ex) {
									ex.printStackTrace();
								}
							}

							// getInt returns 0 for a missing key. A linked file without
							// coordinates therefore sends the player to (0, 1, 0) in the named
							// world. These coordinates come from the linked pad's file, not from
							// the file of the pad the player is standing on.
							final int X = ConfigPlayer.getInt("LocationX");
							final int Y = ConfigPlayer.getInt("LocationY");
							final int Z = ConfigPlayer.getInt("LocationZ");
							final String playerName1 = player.getName();
							// getString returns null when the destination file has no World entry,
							// and that null is then what Bukkit.getWorld receives.
							final String worldName = ConfigPlayer
									.getString("World");
							// Bukkit.getWorld returns null when no loaded world has this name.
							// world is then used without a check by every task below for the
							// destination effects, the arrival sound and the lightning.
							final World world = Bukkit.getWorld(worldName);

							// The target is one block above the stored linked coordinates, so the
							// player lands on top of the linked block. The stored values are whole
							// numbers, so the player arrives at the block corner rather than the
							// centre. For example, stored (100, 64, -20) gives (100.0, 65.0,
							// -20.0).
							final Location other = new Location(world, X, Y + 1,
									Z);
							// This moves the shared blockLoc from the pad block up to the block
							// above it, before any task is scheduled. Every sound, smoke burst,
							// flame and lightning strike that uses blockLoc therefore plays at the
							// player's feet rather than inside the pad. For a pad at (10, 64, 20),
							// blockLoc becomes (10.0, 65.0, 20.0). This single Location object is
							// captured by reference by every runnable below, so any later change
							// to it is seen by every task that runs after that change.
							blockLoc.setY(blockLoc.getY() + 1);

							// Both names are added before any task is scheduled. The effect tasks
							// and the tick-50 task all test TeleporterIn, so they need the name in
							// place from the first tick. Move events arrive many times a second
							// while the player stands on the pad, and the name-list guard at the
							// start of the iron-block branch relies on these entries so that it
							// neither reloads the files nor schedules a second sequence.
							plugin.TeleporterIn.add(playerName1);
							// The arrival step at tick 90 removes the name from CoolDown again.
							// The tick-50 step has already removed it by then, so the second
							// removal matters only if a new countdown started in between. For
							// example, a player who stayed on a pad with a blocked column past
							// tick 50, stepped off and back on starts a new countdown, and the
							// arrival then clears that newer countdown's CoolDown entry early.
							plugin.CoolDown.add(playerName1);

							// The main step runs 50 ticks (2.5 seconds) after the trigger. It
							// first clears the countdown state. Then, only if the player is still
							// listed, it queues the teleport 40 ticks later, plays the launch
							// note, reapplies confusion and attempts the launch.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Runs at tick 50 for every countdown that started,
												// even one cancelled at tick 3 by stepping off,
												// because nothing before the TeleporterIn test
												// returns early. Confusion, the Balrog entry, the
												// CoolDown entry and burning are therefore reset at
												// tick 50 in every case.
												public void run() {
													// Confusion is cleared first, so a player who left
													// the pad early loses it too. A player who is still
													// listed gets it back a few lines further down.
													player.removePotionEffect(PotionEffectType.CONFUSION);
													
													// Balrog is cleared before the launch test and added
													// again only on the launch path further down in this
													// same run. After tick 50 the name therefore stays
													// in Balrog only when this run found a clear column
													// and set the upward velocity.
													plugin.Balrog
															.remove(playerName1);

													// CoolDown is released at tick 50 whether or not the
													// teleport goes ahead. From here on, only
													// TeleporterIn stands between the player and a new
													// sequence. playerName and playerName1 hold the same
													// name, so either can be used for these lists.
													plugin.CoolDown
															.remove(playerName);
													// Any fire on the player is put out at tick 50,
													// whether or not the sequence continues.
													player.setFireTicks(0);

													// Launch, teleport and the launch message happen
													// only if the player is still listed at tick 50. The
													// handler removes the name whenever the player moves
													// while not standing on a registered pad. When the
													// name is gone, this run still clears confusion,
													// CoolDown, Balrog and fire ticks, so the player can
													// start a new sequence at once.
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														// The task id returned by scheduleSyncDelayedTask is
														// not kept here or in any other schedule call of the
														// handler. The queued tasks are never cancelled
														// through the scheduler; the list tests inside them
														// decide whether they do anything.
														plugin.getServer()
																.getScheduler()
																.scheduleSyncDelayedTask(
																		plugin,
																		new Runnable() {

																			// This inner task does not check TeleporterIn. Once
																			// it has been queued at tick 50, the teleport
																			// follows 40 ticks later whether or not the player
																			// is still on the pad or still listed. Counted from
																			// the trigger, that is 50 + 40 = 90 ticks, or 4.5
																			// seconds at the usual 20 ticks per second. The last
																			// effect task runs at tick 65, so every temporary
																			// shift of other has been undone by the time other
																			// is used as the target.
																			public void run() {
																				// The player's current yaw and pitch are copied into
																				// the target so the teleport keeps the direction
																				// they are looking. The Location built for the
																				// target starts with yaw 0 and pitch 0.
																				other.setYaw(player
																						.getLocation()
																						.getYaw());
																				// Yaw and pitch are read from the player at tick 90,
																				// just before the teleport, so the facing on arrival
																				// is the one the player has at that moment, not the
																				// one at the trigger. The X, Y and Z of other are
																				// left as they were built.
																				other.setPitch(player
																						.getLocation()
																						.getPitch());
																				// The player is looked up by name each time.
																				// Bukkit.getPlayer returns null for a player who has
																				// gone offline, and the chained getWorld would then
																				// throw. This applies to every Bukkit.getPlayer(...)
																				// call in these tasks.
																				Bukkit.getPlayer(
																						player.getName())
																						.getWorld()
																						.playSound(
																								blockLoc,
																								Sound.FIRE_IGNITE,
																								5,
																								0);
																				// The ignite sound plays at the pad before the
																				// teleport, and lightning marks both ends after it.
																				// strikeLightningEffect only shows lightning; it
																				// deals no damage and starts no fire.
																				player.teleport(other);
																				// The name is added back to TeleporterIn next. If
																				// the landing spot is not a registered pad, the
																				// first move after arrival sees an unregistered key,
																				// and the handler's last branch removes the name
																				// again.
																				plugin.CoolDown
																						.remove(playerName1);
																				// After arrival the name goes back into
																				// TeleporterIn. If the destination is itself a
																				// registered iron pad, the name-list guard then
																				// refuses to start a new sequence from it. The
																				// player must first step off, which clears the name,
																				// before that pad can send them anywhere.
																				plugin.TeleporterIn
																						.add(playerName1);
																				// Both strikes go through world, the destination
																				// World looked up at trigger time, including this
																				// one aimed at blockLoc. After a clear column
																				// blockLoc is back one block above the pad, for
																				// example (10.0, 65.0, 20.0). After a blocked probe
																				// it is still at the height where the probe stopped.
																				world.strikeLightningEffect(blockLoc);
																				// Every shift of other was undone by tick 65, so
																				// this strike marks the landing point itself, for
																				// example (100.0, 65.0, -20.0), even though the yaw
																				// and pitch of other were just changed.
																				world.strikeLightningEffect(other);
																				// A launch at tick 50 added the name to Balrog after
																				// that run's own removal. This second removal is
																				// what clears it for a launched player; for a player
																				// who was not launched, it finds nothing to remove.
																				plugin.Balrog
																						.remove(playerName1);
																				// INCREASE_DAMAGE and the countdown confusion are
																				// cleared on arrival. Removing an effect the player
																				// does not have does nothing.
																				player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
																				player.removePotionEffect(PotionEffectType.CONFUSION);
																			}
																		}, 40L);
														// The pling at pitch 2 marks the launch step at tick
														// 50. The countdown plings at ticks 30, 36, 46 and
														// 59 use pitches -1, 1, 1 and 0.
														Bukkit.getPlayer(
																player.getName())
																.getWorld()
																.playSound(
																		blockLoc,
																		Sound.NOTE_PLING,
																		5, 2);
														// This runs after the CONFUSION removal at the top
														// of the same run, so a player who is still listed
														// keeps confusion until arrival. The duration of
														// 100000000 ticks is 5,000,000 seconds, about 58
														// days, so in practice the effect lasts until one of
														// the removePotionEffect calls clears it. The
														// amplifier is 500.
														player.addPotionEffect(PotionEffectType.CONFUSION.createEffect(100000000, 500));
														
														// Launch the player only if the 40 blocks above the pad are free
														blockLoc.setY(blockLoc.getY() + 1);
														// Each nested level moves the shared blockLoc one
														// block higher and continues only while that block
														// is AIR. The velocity change at the innermost level
														// therefore needs an unbroken column of air straight
														// above the pad. Any block in the way means no
														// launch, but the teleport queued above still
														// happens. The probe moves blockLoc itself, not a
														// copy, and tasks that run after this one read
														// blockLoc at whatever height it was left.
														if (blockLoc
																.getBlock()
																.getType() == Material.AIR) {
															// For a pad at Y 64, blockLoc entered this run at
															// 65, the first raise took it to 66, the player's
															// head block, and this raise takes it to 67. Each
															// further level repeats the same pair, raise by one
															// and then require AIR, with no loop or counter
															// holding the height.
															blockLoc.setY(blockLoc
																	.getY() + 1);
															if (blockLoc
																	.getBlock()
																	.getType() == Material.AIR) {
																blockLoc.setY(blockLoc
																		.getY() + 1);
																if (blockLoc
																		.getBlock()
																		.getType() == Material.AIR) {
																	blockLoc.setY(blockLoc
																			.getY() + 1);
																	if (blockLoc
																			.getBlock()
																			.getType() == Material.AIR) {
																		blockLoc.setY(blockLoc
																				.getY() + 1);
																		if (blockLoc
																				.getBlock()
																				.getType() == Material.AIR) {
																			blockLoc.setY(blockLoc
																					.getY() + 1);
																			if (blockLoc
																					.getBlock()
																					.getType() == Material.AIR) {
																				blockLoc.setY(blockLoc
																						.getY() + 1);
																				if (blockLoc
																						.getBlock()
																						.getType() == Material.AIR) {
																					blockLoc.setY(blockLoc
																							.getY() + 1);
																					if (blockLoc
																							.getBlock()
																							.getType() == Material.AIR) {
																						blockLoc.setY(blockLoc
																								.getY() + 1);
																						if (blockLoc
																								.getBlock()
																								.getType() == Material.AIR) {
																							blockLoc.setY(blockLoc
																									.getY() + 1);
																							if (blockLoc
																									.getBlock()
																									.getType() == Material.AIR) {
																								blockLoc.setY(blockLoc
																										.getY() + 1);
																								if (blockLoc
																										.getBlock()
																										.getType() == Material.AIR) {
																									blockLoc.setY(blockLoc
																											.getY() + 1);
																									if (blockLoc
																											.getBlock()
																											.getType() == Material.AIR) {
																										blockLoc.setY(blockLoc
																												.getY() + 1);
																										if (blockLoc
																												.getBlock()
																												.getType() == Material.AIR) {
																											// This raise reaches Y 79 for a pad at 64, fifteen
																											// blocks above the pad. A block of any type other
																											// than AIR here, water or glass included, ends the
																											// probe and leaves blockLoc at 79.
																											blockLoc.setY(blockLoc
																													.getY() + 1);
																											if (blockLoc
																													.getBlock()
																													.getType() == Material.AIR) {
																												blockLoc.setY(blockLoc
																														.getY() + 1);
																												if (blockLoc
																														.getBlock()
																														.getType() == Material.AIR) {
																													blockLoc.setY(blockLoc
																															.getY() + 1);
																													if (blockLoc
																															.getBlock()
																															.getType() == Material.AIR) {
																														blockLoc.setY(blockLoc
																																.getY() + 1);
																														if (blockLoc
																																.getBlock()
																																.getType() == Material.AIR) {
																															blockLoc.setY(blockLoc
																																	.getY() + 1);
																															if (blockLoc
																																	.getBlock()
																																	.getType() == Material.AIR) {
																																blockLoc.setY(blockLoc
																																		.getY() + 1);
																																if (blockLoc
																																		.getBlock()
																																		.getType() == Material.AIR) {
																																	blockLoc.setY(blockLoc
																																			.getY() + 1);
																																	if (blockLoc
																																			.getBlock()
																																			.getType() == Material.AIR) {
																																		blockLoc.setY(blockLoc
																																				.getY() + 1);
																																		if (blockLoc
																																				.getBlock()
																																				.getType() == Material.AIR) {
																																			blockLoc.setY(blockLoc
																																					.getY() + 1);
																																			if (blockLoc
																																					.getBlock()
																																					.getType() == Material.AIR) {
																																				blockLoc.setY(blockLoc
																																						.getY() + 1);
																																				if (blockLoc
																																						.getBlock()
																																						.getType() == Material.AIR) {
																																					blockLoc.setY(blockLoc
																																							.getY() + 1);
																																					if (blockLoc
																																							.getBlock()
																																							.getType() == Material.AIR) {
																																						blockLoc.setY(blockLoc
																																								.getY() + 1);
																																						if (blockLoc
																																								.getBlock()
																																								.getType() == Material.AIR) {
																																							// Twenty-seven blocks above the pad now, Y 91 for a
																																							// pad at 64. A failure at this depth still leaves
																																							// the queued teleport in place and the launch
																																							// message still goes out, but the player is not
																																							// thrown upward.
																																							blockLoc.setY(blockLoc
																																									.getY() + 1);
																																							if (blockLoc
																																									.getBlock()
																																									.getType() == Material.AIR) {
																																								blockLoc.setY(blockLoc
																																										.getY() + 1);
																																								if (blockLoc
																																										.getBlock()
																																										.getType() == Material.AIR) {
																																									blockLoc.setY(blockLoc
																																											.getY() + 1);
																																									if (blockLoc
																																											.getBlock()
																																											.getType() == Material.AIR) {
																																										blockLoc.setY(blockLoc
																																												.getY() + 1);
																																										if (blockLoc
																																												.getBlock()
																																												.getType() == Material.AIR) {
																																											blockLoc.setY(blockLoc
																																													.getY() + 1);
																																											if (blockLoc
																																													.getBlock()
																																													.getType() == Material.AIR) {
																																												blockLoc.setY(blockLoc
																																														.getY() + 1);
																																												if (blockLoc
																																														.getBlock()
																																														.getType() == Material.AIR) {
																																													blockLoc.setY(blockLoc
																																															.getY() + 1);
																																													if (blockLoc
																																															.getBlock()
																																															.getType() == Material.AIR) {
																																														blockLoc.setY(blockLoc
																																																.getY() + 1);
																																														if (blockLoc
																																																.getBlock()
																																																.getType() == Material.AIR) {
																																															blockLoc.setY(blockLoc
																																																	.getY() + 1);
																																															if (blockLoc
																																																	.getBlock()
																																																	.getType() == Material.AIR) {
																																																blockLoc.setY(blockLoc
																																																		.getY() + 1);
																																																if (blockLoc
																																																		.getBlock()
																																																		.getType() == Material.AIR) {
																																																	blockLoc.setY(blockLoc
																																																			.getY() + 1);
																																																	if (blockLoc
																																																			.getBlock()
																																																			.getType() == Material.AIR) {
																																																		blockLoc.setY(blockLoc
																																																				.getY() + 1);
																																																		if (blockLoc
																																																				.getBlock()
																																																				.getType() == Material.AIR) {
																																																			// The last raise, the thirty-eighth counting the one
																																																			// before the first test. It takes blockLoc to Y 103
																																																			// for a pad at 64, thirty-nine blocks above it.
																																																			blockLoc.setY(blockLoc
																																																					.getY() + 1);
																																																			// The thirty-eighth and last test. Together the
																																																			// tests cover Y 66 to 103 for a pad at 64, so a
																																																			// launch needs 38 air blocks starting two above the
																																																			// pad. Block 65, where the player's feet are, is not
																																																			// tested.
																																																			if (blockLoc
																																																					.getBlock()
																																																					.getType() == Material.AIR) {
																																																				// The horizontal velocity is kept and the vertical
																																																				// part is set to 3 blocks per tick. This throws the
																																																				// player high above the pad during the 40 ticks
																																																				// before the teleport. Balrog receives the name only
																																																				// on this path, and it is removed again at tick 50
																																																				// and after the teleport.
																																																				player.setVelocity(player
																																																						.getVelocity()
																																																						.setY(3));
																																																				// After this add, subtracting 38 takes blockLoc from
																																																				// 103 back to 65 for a pad at 64, the feet height
																																																				// the tick-50 run started with. Only this path
																																																				// through the probe brings it back down.
																																																				plugin.Balrog
																																																						.add(playerName1);
																																																				// The probe is brought back down here because the
																																																				// teleport task queued above plays its sound and
																																																				// lightning at blockLoc 40 ticks later.
																																																				blockLoc.setY(blockLoc.getY() - 38);
																																																			}
																																																		}
																																																	}
																																																}
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
														// This message is sent only when the player was
														// still listed at tick 50, whether or not the column
														// above the pad was clear enough for the launch.
														player.sendMessage(ChatColor.DARK_GREEN
																+ "[Specialeffects] Launching...");
													}
												}
											}, 50L);

							// The effect bursts start here. They run at fixed ticks after the
							// trigger: 2, 4, 10, 15, 25, and then every tick from 30 to 65. Each
							// one does nothing unless the player is still in TeleporterIn, so
							// stepping off the pad silences the rest. A burst is nine SMOKE
							// effects with data 0 to 80 in steps of 10 plus one MOBSPAWNER_FLAMES,
							// at blockLoc and at other. This first one, at tick 2 (0.1 seconds),
							// also plays the ignite sound at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// The earliest task of the countdown, two ticks
												// after the move event. The name went into
												// TeleporterIn before anything was queued, so the
												// test below passes unless a move off the pad
												// arrived in those two ticks, in which case this run
												// and every later burst do nothing.
												public void run() {
													// The list is checked on every run rather than once
													// when the task is queued, which is what lets a move
													// off the pad take effect for tasks that are still
													// waiting. The test uses the captured Player's name,
													// the same string as playerName.
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														// The pad-side ignite plays at blockLoc, one block
														// above the pad at feet height, for example (10.0,
														// 65.0, 20.0), in whatever world the player is in
														// when the task runs.
														Bukkit.getPlayer(
																player.getName())
																.getWorld()
																.playSound(
																		blockLoc,
																		Sound.FIRE_IGNITE,
																		5, 0);
														// The pad-side effects go through the player's
														// current world, while the destination-side effects
														// below go through world, which is the destination's
														// world. This lets the two ends of a pair sit in
														// different worlds.
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														// Destination smoke goes to other through world.
														// With stored coordinates (100, 64, -20) that point
														// is (100.0, 65.0, -20.0), however far it is from
														// the player.
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														// Because it goes through world, this ignite is
														// played at the destination even when the
														// destination lies in another world than the pad.
														// Together with the ignite at the pad, this marks
														// the start of the countdown at both ends.
														world.playSound(other,
																Sound.FIRE_IGNITE,
																5, 0);
													}
												}
											}, 2);

							// Tick 4 (0.2 seconds): the same two bursts, and confusion goes on for
							// the rest of the countdown.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 4, two ticks after the first burst. It
												// repeats the two bursts but plays no sound, and it
												// is the task that first applies the long confusion.
												public void run() {
													// The list test comes before the confusion is
													// applied, so a player who left the pad between
													// ticks 2 and 4 is spared it entirely.
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														// The same long confusion is applied at tick 4, so
														// it is active for the whole countdown. It is
														// removed and reapplied at tick 50 and cleared on
														// arrival.
														player.addPotionEffect(PotionEffectType.CONFUSION.createEffect(100000000, 500));
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 4);

							// Tick 10 (0.5 seconds): a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 10, six ticks after the confusion task. This
												// run changes neither blockLoc nor other, so its
												// twenty effect calls land on the unshifted points:
												// ten at the pad and ten at the destination.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 10);

							// Tick 15 (0.75 seconds): a burst at both ends, and the first status
							// message.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 15, five ticks after the previous burst.
												// Besides the usual two bursts it sends the first
												// status line, and only to a player still listed. A
												// player who leaves before tick 15 therefore sees
												// only the starting message sent by the handler.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														player.sendMessage(ChatColor.DARK_GREEN
																+ "[Specialeffects] Initializing...");

													}
												}
											}, 15);

							// Tick 25 (1.25 seconds): the last burst before the one-tick cadence
							// starts at tick 30.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 25 comes ten ticks after tick 15, the widest
												// gap between any two effect tasks. The next task
												// follows five ticks later, and from then on they
												// run one tick apart.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 25);

							// Tick 30 (1.5 seconds): a pling at pitch -1 at the pad and at pitch 0
							// at the destination, an extra flame two blocks along +X at both ends,
							// and the second message.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 30 opens the stretch of one run per tick.
												// Eleven of the thirty-six runs from here to tick 65
												// also shift blockLoc and other for an extra flame:
												// ticks 30, 31, 36, 41, 46, 51, 56, 58, 59, 61 and
												// 63. Every shift is two blocks along X or Z.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																player.getName())
																.getWorld()
																.playSound(
																		blockLoc,
																		Sound.NOTE_PLING,
																		5, -1);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														// blockLoc is one object shared by all scheduled
														// tasks. The two-block shift for the second flame
														// burst must be undone before this run ends.
														// Otherwise every later tick's effects, the launch
														// probe and the final sound and lightning would all
														// play two blocks away. Every other plus or minus
														// two shift on blockLoc in these tasks follows the
														// same rule: change, play, change back, all in one
														// run.
														blockLoc.setX(blockLoc
																.getX() + 2);
														// With blockLoc at (10.0, 65.0, 20.0), this extra
														// flame plays at (12.0, 65.0, 20.0), two blocks
														// along +X, in the player's current world.
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														// Back to (10.0, 65.0, 20.0) before the destination
														// half of the run. The pad point is therefore
														// already restored if a call further down throws and
														// ends the run early.
														blockLoc.setX(blockLoc
																.getX() - 2);
														// This pling at the destination goes through the
														// player's world, not world; the destination pling
														// at tick 59 goes through world. At pitch 0 it
														// differs from the pitch -1 pad pling played earlier
														// in this run.
														Bukkit.getPlayer(
																player.getName())
																.getWorld()
																.playSound(
																		other,
																		Sound.NOTE_PLING,
																		5, 0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														// other is also the teleport target, so a shift left
														// in place here would move the arrival point as well
														// as the effects. With other at (100.0, 65.0,
														// -20.0), this flame plays at (102.0, 65.0, -20.0),
														// and the next change returns other to (100.0, 65.0,
														// -20.0) before the run ends.
														other.setX(other.getX() + 2);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														other.setX(other.getX() - 2);
														// The second status line, fifteen ticks after the
														// first. Like the first, it is skipped for a player
														// who has left the pad.
														player.sendMessage(ChatColor.DARK_GREEN
																+ "[Specialeffects] Getting Teleporter...");

													}
												}
											}, 30);

							// Tick 31: an extra flame two blocks along +Z at both ends, each
							// undone in the same run.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 31: the usual bursts at both ends, plus one
												// extra flame at each end shifted along +Z.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														// For the example pad the extra flame point becomes
														// (10.0, 65.0, 22.0).
														blockLoc.setZ(blockLoc
																.getZ() + 2);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														// Restoring Z to 20.0 here keeps the tick-32 run,
														// one tick later, on the unshifted pad point.
														blockLoc.setZ(blockLoc
																.getZ() - 2);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														// other moves to (100.0, 65.0, -18.0) for this
														// single flame.
														other.setZ(other.getZ() + 2);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														// Back to -20.0 before the run ends. Tasks run one
														// at a time on the main thread, so no other task
														// sees the shifted value in between.
														other.setZ(other.getZ() - 2);

													}
												}
											}, 31);

							// Tick 32 (1.6 seconds): a plain burst at both ends and the third
							// message.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 32: an unshifted pair of bursts and the third
												// status line, two ticks after the second.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														player.sendMessage(ChatColor.DARK_GREEN
																+ "[Specialeffects] Getting launch sequence..");

													}
												}
											}, 32);

							// Tick 33: a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 33, a plain pair of bursts. The pad-side half
												// makes ten separate Bukkit.getPlayer lookups by
												// name in this one run, one per effect, while the
												// destination half reuses the world looked up at the
												// trigger.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 33);

							// Tick 34: a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 34 reads blockLoc and other as the earlier
												// tasks left them, both restored: (10.0, 65.0, 20.0)
												// and (100.0, 65.0, -20.0) for the example pads.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 34);

							// Tick 35 (1.75 seconds): a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 35, fifteen ticks before the tick-50 step. A
												// player who leaves the pad now silences this and
												// every later burst. The tick-50 clean-up still runs
												// for them, but no launch or teleport follows.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 35);

							// Tick 36 (1.8 seconds): a pling at pitch 1 at the pad and an extra
							// flame two blocks along -X at both ends. Here the minus shift comes
							// first and the plus restores it.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 36: a pad pling, the bursts, and an extra
												// flame on the -X side of each end.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														// The second pad pling, six ticks after the first.
														// This tick has no pling at the destination.
														Bukkit.getPlayer(
																player.getName())
																.getWorld()
																.playSound(
																		blockLoc,
																		Sound.NOTE_PLING,
																		5, 1);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														// For the example pad the extra flame point becomes
														// (8.0, 65.0, 20.0).
														blockLoc.setX(blockLoc
																.getX() - 2);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														// Adding the 2 back returns X to 10.0. The order of
														// the two changes does not matter as long as both
														// happen within this run.
														blockLoc.setX(blockLoc
																.getX() + 2);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														// other moves to (98.0, 65.0, -20.0) for one flame
														// and is moved back after it.
														other.setX(other.getX() - 2);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														other.setX(other.getX() + 2);
													}
												}
											}, 36);

							// Tick 37: a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 37 starts a block of four unshifted runs,
												// ticks 37 to 40. The same shape recurs at 32 to 35,
												// 42 to 45, 47 to 50 and 52 to 55.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 37);
							// Tick 38: a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 38, twelve ticks before the tick-50 step and
												// fifty-two before the teleport.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 38);

							// Tick 39: a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 39, eleven ticks, or 0.55 seconds at 20 ticks
												// per second, before the tick-50 step.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 39);

							// Tick 40 (2 seconds): a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 40 ends this block of four plain runs. It
												// comes ten ticks before the launch step and fifty
												// before the teleport.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 40);

							// Tick 41: an extra flame two blocks along -Z at both ends, restored
							// in the same run.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 41: the bursts plus an extra flame on the -Z
												// side, the fourth direction used. The extra flames
												// have now gone along +X, +Z, -X and -Z, in that
												// order.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														// For the example pad the extra flame point becomes
														// (10.0, 65.0, 18.0).
														blockLoc.setZ(blockLoc
																.getZ() - 2);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														blockLoc.setZ(blockLoc
																.getZ() + 2);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														// other moves to (100.0, 65.0, -22.0) for one flame
														// and is moved back after it.
														other.setZ(other.getZ() - 2);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														other.setZ(other.getZ() + 2);
													}
												}
											}, 41);

							// Tick 42: a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 42. As in every effect task, TeleporterIn is
												// the only state this run consults; CoolDown and
												// Balrog have no say in whether it plays.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 42);

							// Tick 43: a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 43. Both halves play the same nine SMOKE data
												// values and one MOBSPAWNER_FLAMES. Only the
												// location and the World used differ between the pad
												// half and the destination half.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 43);

							// Tick 44: a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 44. At twenty effect calls in each of the 41
												// effect tasks, one countdown makes 820 effect calls
												// before counting the extra flames and sounds.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 44);

							// Tick 45 (2.25 seconds): a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 45 ends the second block of four plain runs,
												// five ticks before the launch step.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 45);

							// Tick 46 (2.3 seconds): a pling at pitch 1 at the pad and an extra
							// flame two blocks along +X at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 46: the last pad pling before the launch
												// step, plus an extra flame along +X, the same
												// direction as at tick 30.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														// Pitch 1 again, as at tick 36. The pitch-2 pling
														// follows in the launch step four ticks later.
														Bukkit.getPlayer(
																player.getName())
																.getWorld()
																.playSound(
																		blockLoc,
																		Sound.NOTE_PLING,
																		5, 1);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														// The extra pad flame plays at (12.0, 65.0, 20.0)
														// again, as at tick 30.
														blockLoc.setX(blockLoc
																.getX() + 2);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														blockLoc.setX(blockLoc
																.getX() - 2);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														other.setX(other.getX() + 2);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														other.setX(other.getX() - 2);
													}
												}
											}, 46);

							// Tick 47: a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 47, the first of three plain runs leading up
												// to the launch step.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 47);

							// Tick 48: a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 48. A player still listed here is standing on
												// a registered iron pad, though not necessarily the
												// one that started the countdown: walking from one
												// registered iron pad straight onto another keeps
												// the name in TeleporterIn.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 48);

							// Tick 49: a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 49, the last effect task before the launch
												// step.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 49);

							// Tick 50 (2.5 seconds) is the same tick as the main step above. After
							// a successful launch the player is no longer on the pad, and later
							// bursts stop as soon as a move event clears the name.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 50. This burst and the launch step are both
												// due on this tick. Whether this run sees blockLoc
												// at feet height or raised by the probe depends on
												// which of the two runs first.
												public void run() {
													// A launch in the other tick-50 task does not remove
													// the name by itself. The name goes only when a move
													// event finds the player over an unregistered block,
													// so this test can still pass on the launch tick.
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 50);

							// Tick 51: an extra flame two blocks along +Z at both ends, restored
							// in the same run.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 51. If the tick-50 probe stopped early,
												// blockLoc is still raised. For a pad at Y 64 with a
												// non-air block at 66, every later pad-side effect,
												// this extra flame included, plays at height 66
												// instead of 65.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														// The extra flame moves along +Z, as at tick 31.
														// With blockLoc left raised as in the example above,
														// the point is (10.0, 66.0, 22.0).
														blockLoc.setZ(blockLoc
																.getZ() + 2);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														blockLoc.setZ(blockLoc
																.getZ() - 2);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														other.setZ(other.getZ() + 2);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														other.setZ(other.getZ() - 2);

													}
												}
											}, 51);
							// Tick 52: a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 52. If the probe stopped and the player stays
												// on the pad, these runs keep going until tick 65,
												// and then nothing happens for twenty-five ticks
												// until the teleport at tick 90.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 52);
							// Tick 53: a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 53. The teleport queued at tick 50 runs 37
												// ticks after this.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 53);
							// Tick 54: a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 54. A countdown cancelled before tick 50
												// leaves this task queued. If the same player starts
												// a new countdown after tick 50, this leftover run
												// finds the name listed again and plays its bursts
												// at the first countdown's pad and destination
												// points as well.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 54);
							// Tick 55 (2.75 seconds): a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 55 ends the last block of four plain runs.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 55);
							// Tick 56 (2.8 seconds): an extra flame two blocks along -X at both
							// ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 56: the bursts plus an extra flame on the -X
												// side, as at tick 36.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														// The -X point for the example pad is (8.0, 65.0,
														// 20.0) when the launch probe left blockLoc at feet
														// height.
														blockLoc.setX(blockLoc
																.getX() - 2);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														blockLoc.setX(blockLoc
																.getX() + 2);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														other.setX(other.getX() - 2);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														other.setX(other.getX() + 2);
													}
												}
											}, 56);

							// Tick 57: a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 57, a single plain run between the shifting
												// runs at 56 and 58.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 57);
							// Tick 58: an extra flame two blocks along +Z at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 58: the bursts plus an extra flame on the +Z
												// side, the third +Z shift after ticks 31 and 51.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														blockLoc.setZ(blockLoc
																.getZ() + 2);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														blockLoc.setZ(blockLoc
																.getZ() - 2);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														// other moves to (100.0, 65.0, -18.0) for one flame
														// and returns to -20.0 after it.
														other.setZ(other.getZ() + 2);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														other.setZ(other.getZ() - 2);
													}
												}
											}, 58);

							// Tick 59 (2.95 seconds): a pling at pitch 0 at both ends and an extra
							// flame two blocks along +X at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 59: the last pad pling and an extra +X flame
												// at each end. Ticks 2 and 59 are the only ones
												// whose destination sound goes through world.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																player.getName())
																.getWorld()
																.playSound(
																		blockLoc,
																		Sound.NOTE_PLING,
																		5, 0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														blockLoc.setX(blockLoc
																.getX() + 2);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														blockLoc.setX(blockLoc
																.getX() - 2);
														// The same pitch as the pad pling in this run,
														// played at other through world.
														world.playSound(other,
																Sound.NOTE_PLING,
																5, 0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														other.setX(other.getX() + 2);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														other.setX(other.getX() - 2);
													}
												}
											}, 59);

							// Tick 60 (3 seconds): a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 60, a plain run between the shifting runs at
												// 59 and 61.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 60);

							// Tick 61: an extra flame two blocks along -X at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 61: an extra flame on the -X side again, five
												// ticks after the one at tick 56.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														blockLoc.setX(blockLoc
																.getX() - 2);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														blockLoc.setX(blockLoc
																.getX() + 2);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														other.setX(other.getX() - 2);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
														other.setX(other.getX() + 2);
													}
												}
											}, 61);

							// Tick 62: a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 62, a plain run; three runs remain in the
												// effect stretch.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 62);
							// Tick 63: an extra flame two blocks along -Z at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 63: the last shifted flame, on the -Z side as
												// at tick 41.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														// For the example pad the extra flame point becomes
														// (10.0, 65.0, 18.0), and the next change returns Z
														// to 20.0.
														blockLoc.setZ(blockLoc
																.getZ() - 2);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														blockLoc.setZ(blockLoc
																.getZ() + 2);
														// At this tick the destination effects go through
														// the player's current world instead of world. They
														// appear at the destination coordinates only when
														// the pad and the destination share a world.
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		other,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		other,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		other,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		other,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		other,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		other,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		other,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		other,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		other,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		other,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														// other is shifted to -22.0 even though this flame
														// goes through the player's world. It is put back
														// before the run ends, like every other shift of
														// other.
														other.setZ(other.getZ() - 2);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		other,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														other.setZ(other.getZ() + 2);
													}
												}
											}, 63);
							// Tick 64: a plain burst at both ends.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 64, the second-to-last effect task.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 64);
							// Tick 65 (3.25 seconds): the last burst. No task touches blockLoc or
							// other after this except the teleport step, which runs at tick 90.
							plugin.getServer()
									.getScheduler()
									.scheduleSyncDelayedTask(plugin,
											new Runnable() {

												// Tick 65 closes the stretch of 41 effect tasks that
												// began at tick 2. A player listed until now sees
												// nothing more from this countdown until the
												// lightning on arrival.
												public void run() {
													if (plugin.TeleporterIn
															.contains(player
																	.getName())) {
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		0);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		10);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		20);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		30);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		40);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		50);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		60);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		70);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.SMOKE,
																		80);
														Bukkit.getPlayer(
																playerName)
																.getWorld()
																.playEffect(
																		blockLoc,
																		Effect.MOBSPAWNER_FLAMES,
																		0);
														world.playEffect(other,
																Effect.SMOKE, 0);
														world.playEffect(other,
																Effect.SMOKE, 10);
														world.playEffect(other,
																Effect.SMOKE, 20);
														world.playEffect(other,
																Effect.SMOKE, 30);
														world.playEffect(other,
																Effect.SMOKE, 40);
														world.playEffect(other,
																Effect.SMOKE, 50);
														world.playEffect(other,
																Effect.SMOKE, 60);
														world.playEffect(other,
																Effect.SMOKE, 70);
														world.playEffect(other,
																Effect.SMOKE, 80);
														world.playEffect(
																other,
																Effect.MOBSPAWNER_FLAMES,
																0);
													}
												}
											}, 65);

							// This message is sent at once, before any scheduled task runs. A file
							// without a name key shows "null" in its place.
							player.sendMessage(ChatColor.DARK_GREEN
									+ "[SpecialEffects] starting Tp "
									+ ChatColor.DARK_RED
									+ NameLocation.getString("name")
									+ ChatColor.DARK_GREEN + " ---> "
									+ ChatColor.DARK_RED
									+ ConfigPlayer.getString("name"));
						}
					}
				}
			} else {
				// Reached when the key is registered but the block is neither air nor iron, for
				// example a pad replaced by stone. Unlike the air case, the key stays in
				// TeleporterLoc, so turning the block back into iron makes the pad work again.
				// Meanwhile a player standing on it loses any running countdown and cannot start
				// one.
				plugin.TeleporterIn.remove(playerName);
			}
		} else if (plugin.TeleporterIn.contains(playerName)) {
			// This is what cancels a running sequence. Any move event in which the block under the
			// player is not a registered pad drops the name, and every effect task and the tick-50
			// task check for the name before doing anything. After a launch the player is in the
			// air over non-registered blocks, so the bursts still queued after that stop. The
			// teleport task queued at tick 50 is already scheduled and does not look at this list.
			plugin.TeleporterIn.remove(playerName);
		}

	}
}
