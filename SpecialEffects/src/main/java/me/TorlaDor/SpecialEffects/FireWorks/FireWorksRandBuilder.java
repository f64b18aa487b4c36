/*
 * For players in plugin.FireWorksPlayerRand, placing a block whose id equals the "FireWorksID"
 * config value adds its serialised location to plugin.FireWorksRand. The list is saved, and the
 * player is told a firework block with random parameters was made. Unlike FireWorksBuilder, no
 * per-block settings file is written.
 */
package me.TorlaDor.SpecialEffects.FireWorks;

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

public class FireWorksRandBuilder implements Listener{
	public int number = 3;
	private SpecialEffects plugin;
	
	public static Material Blocklist[] = {
	Material.SPONGE};
	
	 /**
	  * Gives "world;x;y;z" from block coordinates, e.g. "world;10;64;-3"; onBlockPlace builds its
	  * key with SerializableLocation instead.
	  */
	 public String locationToString(Location loc) {
		    return loc.getWorld().getName() + ";" + loc.getBlockX() + ";" + loc.getBlockY() + ";" + loc.getBlockZ();
		  }
	public FireWorksRandBuilder(SpecialEffects plugin) {
		
			this.plugin = plugin;
			// Overwrites the default of 3 with the "_C4" config value when the listener is built.
			number = plugin.getConfig().getInt("_C4");
		
		
	}
	
	@EventHandler(priority = EventPriority.NORMAL)

	public void onBlockPlace(BlockPlaceEvent event) {

        Material TypeBlock = event.getBlock().getType();

        Player eventPlayer=event.getPlayer();
        Location loc = event.getBlockPlaced().getLocation();

        if(this.plugin.FireWorksPlayerRand.contains(eventPlayer.getName())){
        	
    		  // The key is built before the id check but is stored only when the id matches.
    		  String s = new SerializableLocation(loc).unpack().toString();
    		  if (TypeBlock.getId()==plugin.getConfig().getInt("FireWorksID")) {
        	 plugin.FireWorksRand.add(s);
        	 // Saving straight after each add writes every new block to storage as soon as it is
        	 // placed.
        	 plugin.FireWorksRand.save();
				
				 eventPlayer.sendMessage(ChatColor.DARK_GREEN+"[SpecialEffects] You Created a"+ChatColor.DARK_RED+ " fireworkblock" +ChatColor.DARK_GREEN+" with " + ChatColor.RED + "random"+ ChatColor.DARK_GREEN+" parameters");
				
    	  }
    			  }
	}
	

}
