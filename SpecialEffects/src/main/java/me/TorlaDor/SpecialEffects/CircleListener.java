/*
 * Reacts to each block placement by checking whether the spot one block above the placed block is
 * a recorded redstone C4 position. The position counts if its serialized string is in
 * plugin.RedstoneC4Blocks, or if the Location itself is a key of plugin.NukeR. When it is recorded
 * and the placed block is a redstone torch, the player is told the block is bound. The plugin
 * collections are only queried here, never changed.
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

public class CircleListener implements Listener {

	/**
	 * Replaced in the constructor by the config value under "_C4".
	 */
	public int number = 3;
	private SpecialEffects plugin;

	/**
	 * Holds one material, so the loop in the handler runs exactly once per event.
	 */
	public static Material[] Blocklist = { Material.REDSTONE_TORCH_ON };

	public CircleListener(SpecialEffects plugin) {
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_C4");
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockPlace(BlockPlaceEvent event) {
		Material blockType = event.getBlock().getType();
		Location location = event.getBlock().getLocation();
		Player player = event.getPlayer();
		Material[] materials;
		int length = (materials = Blocklist).length;
		for (int i = 0; i < length; i++) {
			Material blocked = materials[i];
			if (blocked == Material.REDSTONE_TORCH_ON) {
			}
			// Raises the event block's location by one, so a torch placed at y=64 is looked up at
			// y=65.
			location.setY(location.getY() + 1);
			String s = new SerializableLocation(location).toString();
			// Redstone Bound
			if (plugin.RedstoneC4Blocks.contains(s)) {
				if (blockType == Material.REDSTONE_TORCH_ON) {
					player.sendMessage(ChatColor.DARK_GREEN + "[Explosions]"
							+ " Redstone Block Bound.");
				}
			} else if (plugin.NukeR.containsKey(location)) {
				if (blockType == Material.REDSTONE_TORCH_ON) {
					player.sendMessage(ChatColor.DARK_GREEN + "[Explosions]"
							+ " Redstone Block Bound.");
				}
			}
		}
	}
}
