/*
 * Registers a tesla block when a player named in plugin.Tesla1 places any block while holding the
 * se.block.smoke permission. The placed block's location is turned into a string through
 * SerializableLocation, added to plugin.Tesla and saved at once, and then a repeating synchronous
 * task is started for that spot. The task runs from tick 0 and every 10 ticks after that. Each
 * placement starts a task of its own, and the task checks every online player on each run.
 */
package me.TorlaDor.SpecialEffects.EffectBlockRegi;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class Se_Block_Tesla_Regi implements Listener{
	public int number = 3;
	private SpecialEffects plugin;
	
	public static Material Blocklist[] = {
	Material.SPONGE};
	public String trueString = "true";
	public Se_Block_Tesla_Regi(SpecialEffects plugin) {
		
			this.plugin = plugin;
			// Overwrites the default of 3 with the "_C4" config value, read once when the listener
			// is built.
			number = plugin.getConfig().getInt("_C4");
		
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockPlace(final BlockPlaceEvent event) {
        Player eventPlayer=event.getPlayer();
        // Declared final because the repeating Runnable below captures loc and keeps using it on
        // every run.
        final Location loc = event.getBlockPlaced().getLocation();
              	
        if(this.plugin.Tesla1.contains(eventPlayer.getName())){

        if(eventPlayer.hasPermission("se.block.smoke")){

    	String s = new SerializableLocation(loc).unpack().toString();
      	 plugin.Tesla.add(s);
       	 plugin.Tesla.save();   		
    				
	eventPlayer.sendMessage(ChatColor.DARK_GREEN+"[SpecialEffects] You Created a"+ChatColor.DARK_RED+ " SmokeEffectBlock" +ChatColor.DARK_GREEN+" at "+ChatColor.RED + s);
	
	// strikes lightning on every online player within 10 blocks of the tesla
	plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable(){

        public void run() {

for (Player ppl: Bukkit.getOnlinePlayers()) {

            // The world test must come first because Location.distance throws
            // IllegalArgumentException for locations in different worlds.
            if (ppl.getWorld().equals(loc.getWorld()) && ppl.getLocation().distance(loc) < 10) {
            	ppl.getWorld().strikeLightning(ppl.getLocation());
            }

          }

        }

    },0,10);
	
	eventPlayer.sendMessage(ChatColor.DARK_GREEN+"[SpecialEffects] You Created a"+ChatColor.DARK_RED+ "Defused Tesla" +ChatColor.DARK_GREEN+" at "+ChatColor.RED + s);

    }
        
        }
        
	}
	

}
