/*
 * Registers redstone C4 blocks: when a player places a sponge while enabled, in C4 mode and on the
 * Redstone trigger, the placed block's location key is added to plugin.RedstoneC4Blocks, save is
 * called, and the player is told the key. Se_Explosions_C4_Redstone_Ex detonates these entries and
 * Se_Explosions_C4_Redstone_Unbinder removes them.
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

public class Se_Explosions_C4_Redstone_Builder implements Listener {

	public int number = 3;
	
	private SpecialEffects plugin;
	
	public static Material[] Blocklist = {
		Material.SPONGE
	};
	/**
	 * Builds "world;x;y;z" from block coordinates, e.g. world "world" at (10, 64, -5) gives
	 * "world;10;64;-5".
	 */
	public String locationToString(Location loc) {
        return loc.getWorld().getName() + ";" + loc.getBlockX() + ";" + loc.getBlockY() + ";" + loc.getBlockZ();
    }
	
	
		public Se_Explosions_C4_Redstone_Builder(SpecialEffects plugin){
			this.plugin = plugin;
			number = plugin.getConfig().getInt("_C4");
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockPlace(BlockPlaceEvent event){
		Material block = event.getBlock().getType();
		Player player = event.getPlayer();
		Location loc = event.getBlockPlaced().getLocation();
		
		for(Material blocked : Blocklist){
			if(blocked == Material.SPONGE){
			}
				
				// All three name sets must contain the player; Se_Explosions_Ex fills
				// enabledPlayers and Se_Explosions_C4 fills C4mode.
				if(plugin.enabledPlayers.contains(player.getName()) && plugin.C4mode.contains(player.getName()) && plugin.Redstone.contains(player.getName())){
				//Detect the block id
				if(block == Material.SPONGE){
					// Same key form as the detonator and unbinder use, so later lookups by string
					// match this entry.
					String s = new SerializableLocation(loc).unpack().toString();
					plugin.RedstoneC4Blocks.add(s);
					plugin.RedstoneC4Blocks.save();
					player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] You Created a" + ChatColor.DARK_RED + " redstone C4" + ChatColor.DARK_GREEN + " block at " + ChatColor.RED + s );
				}
				
				}
		}
		
	}
}
