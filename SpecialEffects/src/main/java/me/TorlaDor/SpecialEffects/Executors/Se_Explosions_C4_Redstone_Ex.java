/*
 * Detonates registered C4 blocks next to a block whose redstone state changes. When the changed
 * block is powered, the handler looks up positions around it in plugin.RedstoneC4Blocks in a fixed
 * order. At the first match it creates an explosion there and removes that entry, so each entry
 * fires once and at most one fires per event. The block below is never checked.
 */
package me.TorlaDor.SpecialEffects.Executors;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;

public class Se_Explosions_C4_Redstone_Ex implements Listener{
	public int number = 3;
	private SpecialEffects plugin;
	
	public static Material Blocklist[] = {
	Material.REDSTONE_TORCH_ON};
	public Se_Explosions_C4_Redstone_Ex(SpecialEffects plugin) {
		
			this.plugin = plugin;
			// Overwrites the default of 3 with the "_C4" config value; the explosions below read
			// "_C4" afresh instead.
			number = plugin.getConfig().getInt("_C4");
		
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockRedstone(BlockRedstoneEvent event) {
        final Location loc = event.getBlock().getLocation();
        final Block block = event.getBlock();
        // Only a block that is powered at the time of the event starts the search; otherwise
        // nothing happens.
        if (block.isBlockPowered()) {
        	
        	// checks the block above, then the four horizontal neighbours, for a registered C4 block
        	 // loc is changed in place and each step offsets from the previous position, so the
        	 // order of the set calls matters. From (x,y,z) the checks visit (x,y+1,z), (x+1,y,z),
        	 // (x,y,z+1), (x-1,y,z) and (x,y,z-1).
        	 loc.setY(loc.getY()+1);
        	 
        	 	// The lookup key is the string form of the unpacked SerializableLocation, so
        	 	// entries in RedstoneC4Blocks match only if they were stored in that same form.
        	 	String s = new SerializableLocation(loc).unpack().toString();
    			
    		if (plugin.RedstoneC4Blocks.contains(s)) {
    			
        	// The explosion power is read from the config at each detonation rather than taken
        	// from the number field.
        	loc.getWorld().createExplosion(loc, plugin.getConfig().getInt("_C4"));
        	plugin.RedstoneC4Blocks.remove(s);
        	
    		} else {
    			
    			     // Each else branch first undoes the previous offset and then moves on. For
    			     // example, starting from (5,64,5), y goes from 65 back to 64, then x goes
    			     // from 5 to 6.
    			     loc.setY(loc.getY()-1);
		        	 loc.setX(loc.getX()+1);
        	 	
        	 	String s1 = new SerializableLocation(loc).unpack().toString();
    			
    if (plugin.RedstoneC4Blocks.contains(s1)) {
        	loc.getWorld().createExplosion(loc, plugin.getConfig().getInt("_C4"));
        	plugin.RedstoneC4Blocks.remove(s1);
    } else {
		        	 loc.setX(loc.getX()-1);
			    loc.setZ(loc.getZ()+1);
        	 	
        	 	String s2 = new SerializableLocation(loc).unpack().toString();
    if (plugin.RedstoneC4Blocks.contains(s2)) { 
        	loc.getWorld().createExplosion(loc, plugin.getConfig().getInt("_C4"));
        	plugin.RedstoneC4Blocks.remove(s2);
    }   else {
			    // z returns to its start and x drops from x to x-1, so this step checks the west
			    // neighbour.
			    loc.setZ(loc.getZ()-1);
		        	 loc.setX(loc.getX()-1);
    				String s3 = new SerializableLocation(loc).unpack().toString();
    				if (plugin.RedstoneC4Blocks.contains(s3)) {
    					loc.getWorld().createExplosion(loc, plugin.getConfig().getInt("_C4"));
    					plugin.RedstoneC4Blocks.remove(s3);
        }   else {
			    loc.setX(loc.getX()+1);
		        	 loc.setZ(loc.getZ()-1);
    				String s4 = new SerializableLocation(loc).unpack().toString();
    				if (plugin.RedstoneC4Blocks.contains(s4)) {
    				   // In this last branch the entry is removed before the explosion, the
    				   // reverse of the others, but both steps still run.
    				   plugin.RedstoneC4Blocks.remove(s4);
    					loc.getWorld().createExplosion(loc, plugin.getConfig().getInt("_C4"));
        }
    				}
    }
    }
		}
        }
	}
}
