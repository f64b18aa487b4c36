/*
 * Reacts to each block break by building the serialized key of the spot one block above the broken
 * block. When plugin.RedstoneC4Blocks contains that key and the broken block is a redstone torch,
 * the player is told the block is unbound. Only a message is sent; the stored key stays in the
 * set.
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

public class CircleListenerB implements Listener {
	
	public int number = 3;
	private SpecialEffects plugin;

	/**
	 * A single entry, so the loop body runs once per break.
	 */
	public static Material[] Blocklist = { Material.REDSTONE_TORCH_ON };

	public CircleListenerB(SpecialEffects plugin) {
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_C4");
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockBreak(BlockBreakEvent event) {
		// The type is taken from the broken block itself, not from the block above whose key is
		// tested.
		Material blockType = event.getBlock().getType();
		Location location = event.getBlock().getLocation();
		Player player = event.getPlayer();
		Material[] materials;
		int length = (materials = Blocklist).length;
		for (int i = 0; i < length; i++) {
			Material blocked = materials[i];
			if (blocked == Material.REDSTONE_TORCH_ON) {
			}
			// Raises the location by one before serializing, so a torch broken at y=64 tests the
			// key for y=65.
			location.setY(location.getY() + 1);
			String s = new SerializableLocation(location).toString();
			// Redstone Unbound
			if (plugin.RedstoneC4Blocks.contains(s)) {
				if (blockType == Material.REDSTONE_TORCH_ON) {
					player.sendMessage(ChatColor.DARK_RED + "[Explosions]"
							+ " Redstone Block Unbound.");
				}
			} else if (plugin.RedstoneC4Blocks.contains(s)) {
				if ((blockType == Material.REDSTONE_TORCH_ON)) {
					player.sendMessage(ChatColor.DARK_RED + "[Explosions]"
							+ " Redstone Block Unbound.");
				}
			}
		}
	}


}
