/*
 * Handles the breaking of a block whose position is stored in plugin.RedstoneC4Blocks. The handler
 * reads the block one below, and only when that is a redstone torch does it remove the key, save
 * the set and send an unbound message. Breaks at unstored positions, or with no torch below,
 * change nothing.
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
import org.bukkit.event.block.BlockBreakEvent;

public class CircleListenerCBr implements Listener {

	public int number = 3;
	private SpecialEffects plugin;

	public static Material[] Blocklist = { Material.SPONGE };

	public CircleListenerCBr(SpecialEffects plugin) {
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_C4");
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockBreak(BlockBreakEvent event) {
		Location location = event.getBlock().getLocation();
		Player player = event.getPlayer();
		Material[] materials;
		int length = (materials = Blocklist).length;
		for (int i = 0; i < length; i++) {
			Material blocked = materials[i];
			if (blocked == Material.SPONGE) {
			}
			// The key is taken before the location is shifted, so it names the broken block
			// itself.
			String s = new SerializableLocation(location).toString();
			// Redstone Unbound
			if (plugin.RedstoneC4Blocks.contains(s)) {
				// Moves down one block, so breaking at y=65 reads the block at y=64.
				location.setY(location.getY() - 1);
				Material belowType = location.getBlock().getType();
				// The entry leaves RedstoneC4Blocks, so the broken block is no longer bound.
				if ((belowType == Material.REDSTONE_TORCH_ON)) {
					plugin.RedstoneC4Blocks.remove(s);
					plugin.RedstoneC4Blocks.save();
					// Sent only after the key has been removed and the set saved.
					player.sendMessage(ChatColor.DARK_GREEN
							+ "[Explosions] Redstone Block Unbound.");
				}
			}
		}
	}

}
