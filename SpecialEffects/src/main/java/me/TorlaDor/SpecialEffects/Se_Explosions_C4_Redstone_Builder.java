/*
 * On block placement by an enabled player in both C4mode and Redstone, a placed sponge has its
 * serialized location added to plugin.RedstoneC4Blocks. The set is saved and the key is shown to
 * the player. These are the keys that the redstone bind and unbind listeners look up when a block
 * at that spot is placed or broken. Other blocks and other players are ignored.
 */
package me.TorlaDor.SpecialEffects;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class Se_Explosions_C4_Redstone_Builder implements Listener {
	
	
	public int number = 3;
	private SpecialEffects plugin;

	public static Material[] Blocklist = { Material.SPONGE };

	/**
	 * Formats "world;x;y;z" from block coordinates, for example world "w" at (10, 64, -3) gives
	 * "w;10;64;-3"; the handler builds its key with SerializableLocation instead.
	 */
	public String locationToString(Location loc) {
		return loc.getWorld().getName() + ";" + loc.getBlockX() + ";"
				+ loc.getBlockY() + ";" + loc.getBlockZ();
	}

	public Se_Explosions_C4_Redstone_Builder(SpecialEffects plugin) {
		this.plugin = plugin;
		// Loaded from config "_C4", replacing the default 3.
		this.number = plugin.getConfig().getInt("_C4");
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockPlace(BlockPlaceEvent event) {
		Material block = event.getBlock().getType();
		Player player = event.getPlayer();
		Material[] materials;
		int length = (materials = Blocklist).length;
		Location loc = event.getBlockPlaced().getLocation();
		for (int i = 0; i < length; i++) {
			Material blocked = materials[i];
			if (blocked == Material.SPONGE) {
			}

			if (plugin.enabledPlayers.contains(player.getName())) {
				if ((plugin.C4mode.contains(player.getName())))
					if ((plugin.Redstone.contains(player.getName()))) {
						if ((block == Material.SPONGE)) {
							// The key is the placed sponge's own position, matching what the
							// unbind listeners serialize when that block is broken.
							String s = new SerializableLocation(loc).toString();
							plugin.RedstoneC4Blocks.add(s);
							plugin.RedstoneC4Blocks.save();
							player.sendMessage(ChatColor.DARK_GREEN
									+ "[Explosions] You Created a"
									+ ChatColor.DARK_RED + " redstone C4"
									+ ChatColor.DARK_GREEN + " block at "
									+ ChatColor.RED + s);
						}
					}
			}
		}
	}

}
