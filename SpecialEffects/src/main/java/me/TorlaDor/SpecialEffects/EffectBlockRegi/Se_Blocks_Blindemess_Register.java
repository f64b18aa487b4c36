/*
 * Listens for block placements and, when the placing player's name is in the plugin's BlindenessP
 * collection and the player holds the se.block.smoke permission, turns the placed block's location
 * into a registered effect block. A fixed chain of material checks runs first: a matching material
 * only gets a refusal message, and the block stays in the world because the event is never
 * cancelled. For any other material, a player whose name is in Tut_8 is moved on to Tut_9 with a
 * short tutorial message. The location is then turned into a string, added to the plugin's
 * Blindeness store, saved at once, and reported back to the player. All of this state lives on the
 * shared plugin instance, so other listeners and commands see the same collections.
 */
package me.TorlaDor.SpecialEffects.EffectBlockRegi;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Registered as a Bukkit listener, the class keeps no per-player state of its own; every
 * membership test and write goes through the plugin object passed to the constructor.
 */
public class Se_Blocks_Blindemess_Register implements Listener {

	/**
	 * Starts at 3 but is always overwritten in the constructor, so the 3 only holds until
	 * construction finishes. Bukkit's getInt returns 0 when the key is missing, so a config
	 * without _C4 leaves this at 0, not 3.
	 */
	public int number = 3;
	/**
	 * Shared plugin instance; it supplies the BlindenessP, Tut_8, Tut_9 and Blindeness collections
	 * and the configuration read here.
	 */
	private SpecialEffects plugin;

	/**
	 * Static, so one array with its single SPONGE entry is shared by every instance and open to
	 * any class through the public field.
	 */
	public static Material[] Blocklist = { Material.SPONGE };
	/**
	 * Calling equals on this constant, not on the config value, means a missing _Block_Blindeness
	 * key yields false and no NullPointerException.
	 */
	public String trueString = "true";
	
	/**
	 * The plugin must already have its configuration loaded when this runs, because _C4 is read
	 * once here; later config reloads do not change number unless the listener is rebuilt.
	 */
	public Se_Blocks_Blindemess_Register(SpecialEffects plugin) {
		this.plugin = plugin;
		// Example: with _C4 set to 5 in the config, number becomes 5; with the key absent it
		// becomes 0.
		this.number = this.plugin.getConfig().getInt("_C4");
	}
	
	/**
	 * ignoreCancelled is true, so a placement that an earlier listener has already cancelled
	 * records no location and does not advance the tutorial.
	 */
	@EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
	public void onBlockPlace(BlockPlaceEvent event) {
		// The material is read from the block in the world, so the check below sees the block
		// form, which is why both item and block names such as CAKE and CAKE_BLOCK or BED and
		// BED_BLOCK appear in the chain.
		Material block = event.getBlock().getType();
		// Players are tracked by name string throughout, so every collection lookup below uses
		// getName(), not the Player object.
		Player player = event.getPlayer();
		// Only this location is stored; the material is used for the refusal check alone and is
		// not saved with the location.
		Location loc = event.getBlockPlaced().getLocation();
				
		// Both conditions must hold. A player outside BlindenessP, or one lacking se.block.smoke,
		// places the block normally with no message, no tutorial step and no record. The same
		// applies to a placement that another listener has already cancelled, because of
		// ignoreCancelled.
		if (this.plugin.BlindenessP.contains(player.getName()) && (player.hasPermission("se.block.smoke"))) {
			// Materials that cannot be turned into an effect block
			if (block == Material.LEVER) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.BED) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.BED_BLOCK) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.CACTUS) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.BRICK_STAIRS) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.BIRCH_WOOD_STAIRS) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.BREWING_STAND) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.CAKE) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.CAKE_BLOCK) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.CAULDRON) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.CHEST) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.CLAY) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.SAND) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.BURNING_FURNACE) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.COBBLESTONE_STAIRS) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.FENCE) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.FENCE_GATE) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.FIRE) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.GRAVEL) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.IRON_DOOR_BLOCK) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.IRON_FENCE) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.IRON_DOOR) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.LADDER) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.MELON) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.LEAVES) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.LOCKED_CHEST) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.SANDSTONE_STAIRS) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.SMOOTH_STAIRS) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.SPRUCE_WOOD_STAIRS) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.TNT) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.WOOD_DOUBLE_STEP) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.WOOD_DOOR) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.WEB) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.ICE) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.SNOW_BLOCK) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.SNOW) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.WATER_LILY) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.TORCH) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.REDSTONE_WIRE) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.YELLOW_FLOWER) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.RED_ROSE) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.PAINTING) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.RAILS) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.POWERED_RAIL) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.DETECTOR_RAIL) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.DEAD_BUSH) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.GRASS) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.NETHER_BRICK_STAIRS) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.NETHER_FENCE) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.NETHER_WARTS) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.HUGE_MUSHROOM_1) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.HUGE_MUSHROOM_2) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.BROWN_MUSHROOM) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.GLASS) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.JUNGLE_WOOD_STAIRS) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.WATER) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.SUGAR_CANE_BLOCK) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.WOOD_DOUBLE_STEP) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.WALL_SIGN) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.WOOD_PLATE) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.STONE_PLATE) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.STONE_BUTTON) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.WOOD_STAIRS) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.TRAP_DOOR) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.TRIPWIRE) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.TRIPWIRE_HOOK) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.WOOD_STEP) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.THIN_GLASS) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.REDSTONE_TORCH_OFF) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.REDSTONE_TORCH_ON) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else if (block == Material.SAPLING) {player.sendMessage(ChatColor.DARK_GREEN
					+ "[SpecialEffects] Can't" + ChatColor.DARK_RED
					+ " create a EffectBlock" + ChatColor.DARK_GREEN
					+ " Using this material");
			} else {
				// Reached only for accepted materials, so a refused placement never advances the
				// tutorial. The tutorial step runs before the location is stored, and its messages
				// therefore reach the player ahead of the creation notice.
				if (this.plugin.Tut_8.contains(player.getName())) {
					// The banner line shows the version from the plugin description, so it follows
					// whatever version the plugin declares without further changes here.
					player.sendMessage(ChatColor.DARK_GREEN
							+ "*************[Special Effects "
							+ this.plugin.getDescription().getVersion()
							+ "]*************");
					// Middle lines of the banner; each starts with a dark green bar so the block
					// of text lines up under the header.
					player.sendMessage(ChatColor.DARK_GREEN + "|"
							+ ChatColor.GOLD + "Good good.");
					// Tells the player the next tutorial action, which is to step on the block
					// just registered.
					player.sendMessage(ChatColor.DARK_GREEN + "|"
							+ ChatColor.RED + "Now step on it");
					// Closing banner line, which frames the two tutorial lines with the header
					// above.
					player.sendMessage(ChatColor.DARK_GREEN
							+ "****************:[By PluginAuthor.]:****************");
					// The name is added to Tut_9 before it is removed from Tut_8, so the player
					// moves forward exactly one step. Example: a player in Tut_8 who places dirt
					// ends in Tut_9 only, and a second placement no longer matches Tut_8, so the
					// messages are not repeated.
					this.plugin.Tut_9.add(player.getName());
					this.plugin.Tut_8.remove(player.getName());
				}

				// The Bukkit Location is wrapped so it can be turned into a stored form. The
				// string key below comes from unpacking it again.
				SerializableLocation serializableloc = new SerializableLocation(loc);
				// The stored key is the toString form of the unpacked location. Any code that
				// later looks up this effect block must build its key the same way, or the lookup
				// will not match.
				String s = serializableloc.unpack().toString();
				// Each accepted placement adds one entry to the shared Blindeness store, keyed by
				// the location string built above.
				this.plugin.Blindeness.add(s);
				// Saving right after each add writes the new entry out at once instead of waiting
				// for a later save.
				this.plugin.Blindeness.save();
				// The choice depends on whether the _Block_Blindeness config string is exactly
				// true, compared with case.
				if (this.trueString.equals(this.plugin.getConfig().getString("_Block_Blindeness"))) {
					// Confirms creation and shows the same location string that was just stored,
					// so the player sees the exact key that was recorded.
					player.sendMessage(ChatColor.DARK_GREEN
							+ "[SpecialEffects] You Created a"
							+ ChatColor.DARK_RED + " BlindenessEffectBlock"
							+ ChatColor.DARK_GREEN + " at " + ChatColor.RED
							+ s);
				} else {
					// Taken when _Block_Blindeness is anything other than true, including when the
					// key is absent.
					player.sendMessage(ChatColor.DARK_GREEN
							+ "[SpecialEffects] You Created a"
							+ ChatColor.DARK_RED + " BlindenessEffectBlock"
							+ ChatColor.DARK_GREEN + " at " + ChatColor.RED
							+ s);
				}
			}
		}
	}
}
