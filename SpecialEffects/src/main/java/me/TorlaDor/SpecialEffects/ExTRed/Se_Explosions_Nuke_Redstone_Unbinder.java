/*
 * Unregisters redstone Nuke blocks when a player breaks a sponge whose location key is in
 * plugin.RedstoneNukeBlocks: the key is removed, save is called, and the player is told. It also
 * reports when a lit redstone torch lies directly below.
 */
package me.TorlaDor.SpecialEffects.ExTRed;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Se_Explosions_Nuke_Redstone_Unbinder implements Listener {

	public int number = 3;
	
	private SpecialEffects plugin;
	
	public static Material[] Blocklist = {
		Material.SPONGE
	};
	
	
		public Se_Explosions_Nuke_Redstone_Unbinder(SpecialEffects plugin){
			this.plugin = plugin;
			number = plugin.getConfig().getInt("_Nuke");
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockBreak(BlockBreakEvent event){
		Material block = event.getBlock().getType();
		Player player = event.getPlayer();
		Location location = event.getBlock().getLocation();
		
		for(Material blocked : Blocklist){
			if(blocked == Material.SPONGE){
			}
				
				//Detect the block id
				if(block == Material.SPONGE)
				{
					String s = new SerializableLocation(location).unpack().toString();
					// Unregistered sponges produce no change and no message.
					if(plugin.RedstoneNukeBlocks.contains(s))
					{
					plugin.RedstoneNukeBlocks.remove(s);
					plugin.RedstoneNukeBlocks.save();
					player.sendMessage(ChatColor.DARK_RED  + "[Explosions] Redstone Nuke Block unregistred!");
					
					// Mutates location down one block before checking the block under the broken
					// sponge.
					location.setY(location.getY() - 1);
					
					Material belowType = location.getBlock().getType();
					
					// Message only; the torch is not touched.
					if(belowType == Material.REDSTONE_TORCH_ON)
						player.sendMessage(ChatColor.DARK_RED + "[Explosions] Redstone Block Unbound.");
					}
					
				}
				
				
		}
		
	}
}
