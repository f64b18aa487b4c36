/*
 * Keeps registered firework blocks from being broken by players without the Se.FireWork
 * permission. On each break of a non-air block, the block's location is turned into a key through
 * SerializableLocation and looked up in the plugin's FireWorksRand store. A player with
 * Se.FireWork removes that key and the store is saved at once. Anyone else gets a message and the
 * break is cancelled, so the block stays. Blocks whose key is not stored are left alone.
 */
package me.TorlaDor.SpecialEffects.FireWorks;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class FireWorksRandUnbinder implements Listener {
	public int number = 3;
	private SpecialEffects plugin;
	public FireWorksRandUnbinder(SpecialEffects p) {
		this.plugin = p;
		// Replaces the starting 3 with the integer under _C4 in the plugin config.
		this.number = plugin.getConfig().getInt("_C4");
}
	public static Material Blocklist[] = {
		Material.SPONGE,
	};
	@EventHandler(priority= EventPriority.NORMAL)
	public void onBlockBreak(BlockBreakEvent event) {
		final Block block = event.getBlock();
		final Material b = block.getType();
		final Player player = event.getPlayer();
		final Location loc = event.getBlock().getLocation();
		
		if(b != Material.AIR) {
			String locKey = new SerializableLocation(loc).unpack().toString();
			if(plugin.FireWorksRand.contains(locKey)) {
				if(player.hasPermission("Se.FireWork")) {
				plugin.FireWorksRand.remove(locKey);
				plugin.FireWorksRand.save();
				player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects]" + " FireWork Block unregistred!");
				
				loc.setY(loc.getY() -1);
				
			}
				else {
					player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] You can't destroy this firework block");
					event.setCancelled(true);
					
				}
		
		}
	
}
}
}
