/*
 * Handles placement at a position already stored in plugin.RedstoneNukeBlocks; other placements
 * return at once. It then looks one block down and sends a bound message if a redstone torch is
 * there. The player must also be in enabledPlayers, nukemode and Redstone and hold
 * "se.explosions.nuke". No plugin set is modified.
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

public class CircleListenerCr implements Listener {
	
	public int number = 3;
	private SpecialEffects plugin;

	public static Material[] Blocklist = { Material.SPONGE };

	public CircleListenerCr(SpecialEffects plugin) {
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_C4");
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockPlace(BlockPlaceEvent event) {
		Location location = event.getBlock().getLocation();
		Player player = event.getPlayer();
		// Built from the placed block's unshifted position, matching keys stored for the block
		// itself.
		String s = new SerializableLocation(location).toString();
		// Redstone Bound
		if (plugin.RedstoneNukeBlocks.contains(s)) {
			Material[] materials;
			int length = (materials = Blocklist).length;
			for (int i = 0; i < length; i++) {
				Material blocked = materials[i];
				if (blocked == Material.SPONGE) {
				}
				// Moves the location one down, so a placement at y=65 inspects y=64.
				location.setY(location.getY() - 1);
				Material belowType = location.getBlock().getType();	
				// Gates run in order; any miss ends the event silently.
				if (plugin.enabledPlayers.contains(player.getName())) {
					if ((plugin.nukemode.contains(player.getName()))) {
						if ((plugin.Redstone.contains(player.getName()))) {
							if ((player.hasPermission("se.explosions.nuke"))) {
								if ((belowType == Material.REDSTONE_TORCH_ON)) {
									player.sendMessage(ChatColor.DARK_GREEN
											+ "[Explosions] Redstone Block Bound.");
								}
							}
						}
					}
				}
			}

		} else {
			return;
		}
	}
}
