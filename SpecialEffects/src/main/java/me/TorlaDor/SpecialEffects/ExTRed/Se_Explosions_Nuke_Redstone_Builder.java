/*
 * Registers redstone Nuke blocks: a placed sponge from a player who is enabled, in nuke mode, on
 * the Redstone trigger and holding "se.explosions.Nuke" has its location key added to
 * plugin.RedstoneNukeBlocks, followed by save. The nuke detonator and unbinder look up the same
 * key string.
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
import org.bukkit.event.block.BlockPlaceEvent;

public class Se_Explosions_Nuke_Redstone_Builder implements Listener {

	public int number = 3;
	
	private SpecialEffects plugin;
	
	public static Material[] Blocklist = {
		Material.SPONGE
	};
	
	
		public Se_Explosions_Nuke_Redstone_Builder(SpecialEffects plugin){
			this.plugin = plugin;
			// Power comes from config key "_Nuke"; Bukkit's getInt yields 0 when it is absent.
			number = plugin.getConfig().getInt("_Nuke");
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockPlace(BlockPlaceEvent event){
		Material block = event.getBlock().getType();
		Player player = event.getPlayer();
		Location location = event.getBlockPlaced().getLocation();
		
		for(Material blocked : Blocklist){
			if(blocked == Material.SPONGE){
			}
				
				// nukemode is filled by Se_Explosions_Nuke_Ex and enabledPlayers by
				// Se_Explosions_Ex.
				if(plugin.enabledPlayers.contains(player.getName()) && plugin.nukemode.contains(player.getName()) && plugin.Redstone.contains(player.getName())){
				// This extra permission check has no counterpart in the C4 builder.
				if(player.hasPermission("se.explosions.Nuke") )
				{
				//Detect the block id
				if(block == Material.SPONGE){
					// Must match the key form used by the nuke detonator and unbinder for lookups
					// to succeed.
					String s = new SerializableLocation(location).unpack().toString();
				plugin.RedstoneNukeBlocks.add(s);
				plugin.RedstoneNukeBlocks.save();
				// The message prints the Location object's toString, not the stored key s.
				player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] You Created a" + ChatColor.DARK_RED + " redstone Nuke" + ChatColor.DARK_GREEN + " block at world " + ChatColor.RED + event.getBlock().getLocation() );
					}
				}
				}
		}
		
	}
}
