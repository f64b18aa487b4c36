/*
 * Sets off stored redstone-triggered charges when a redstone change reaches a powered block, by
 * checking the block above it and its four horizontal neighbours against the location strings kept
 * in plugin.RedstoneC4Blocks. The first position found in the store is turned to air and exploded
 * with the configured power. It is then removed from the store, and the store is saved, so each
 * charge fires once. At most one charge goes off per event, because every later probe sits in the
 * else branch of the one before.
 */
package me.TorlaDor.SpecialEffects.Executors;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;

public class Se_Explosions_C4_Redstone_Ex implements Listener {
	public int number = 3;
	private SpecialEffects plugin;
	public static Material[] Blocklist = {Material.REDSTONE_TORCH_ON};
	
	
	public Se_Explosions_C4_Redstone_Ex(SpecialEffects plugin) {
		this.plugin = plugin;
		// Explosion power comes from config key "_C4", the same key the entity listener reads.
		this.number = plugin.getConfig().getInt("_C4");
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockRedstone(BlockRedstoneEvent event) {
		// loc is a single Location that the handler shifts step by step; each later step first
		// undoes the previous offset, so every probe stays relative to the powered block.
		Location loc = event.getBlock().getLocation();
		Block b = event.getBlock();
		// Only events where the block is powered at this moment lead anywhere; a change that
		// leaves it unpowered does nothing.
		if(b.isBlockPowered()){
            // Looks for registered C4 above the powered block, then at its four horizontal neighbours
            World w = loc.getWorld();
            loc.setY(loc.getY() + 1);
            Block m=w.getBlockAt(loc);
            // A match needs a stored entry equal to this string built from the probed location, so
            // entries must have been written in the same string form.
            Object l = new SerializableLocation(loc).unpack().toString();
            if (plugin.RedstoneC4Blocks.contains((String)l)) {
                // The charge block becomes air before the blast at its corner location; the entry
                // is then removed and saved, so a later pulse at the same spot finds nothing.
                m.setType(Material.AIR);
                loc.getWorld().createExplosion(m.getLocation(), number);
                plugin.RedstoneC4Blocks.remove((String)l);
                plugin.RedstoneC4Blocks.save();

            }
            else{
                // After the spot above, the probe order is +X, +Z, -X, -Z, all at the powered
                // block's height; for a powered block at (10, 64, 20) the probes are (10,65,20),
                // (11,64,20), (10,64,21), (9,64,20) and (10,64,19).
                loc.setY(loc.getY() - 1);
                loc.setX(loc.getX() + 1);
            	Block y=w.getBlockAt(loc);
                Object ol = new SerializableLocation(loc).unpack().toString();
                if (plugin.RedstoneC4Blocks.contains((String)ol)) {
                	y.setType(Material.AIR);
                    loc.getWorld().createExplosion(y.getLocation(), number);
                    plugin.RedstoneC4Blocks.remove((String)ol);
                    plugin.RedstoneC4Blocks.save();
                }
                else{
                    loc.setX(loc.getX() - 1);
                    loc.setZ(loc.getZ() + 1);

                	Block u=w.getBlockAt(loc);
                    Object ol1 = new SerializableLocation(loc).unpack().toString();
                    if (plugin.RedstoneC4Blocks.contains((String)ol1)) {
                    	u.setType(Material.AIR);
                        loc.getWorld().createExplosion(u.getLocation(), number);
                        plugin.RedstoneC4Blocks.remove((String)ol1);
                        plugin.RedstoneC4Blocks.save();
                    }
                    else{
                        loc.setZ(loc.getZ() - 1);
                        loc.setX(loc.getX() - 1);

                    	Block a=w.getBlockAt(loc);
                        Object ol2 = new SerializableLocation(loc).unpack().toString();
                        if (plugin.RedstoneC4Blocks.contains((String)ol2)) {
                        	a.setType(Material.AIR);
                            loc.getWorld().createExplosion(a.getLocation(), number);
                            plugin.RedstoneC4Blocks.remove((String)ol2);
                            plugin.RedstoneC4Blocks.save();
                        }
                        else{
                            loc.setX(loc.getX() + 1);
                            loc.setZ(loc.getZ() - 1);

                        	Block s=w.getBlockAt(loc);
                            Object ol3 = new SerializableLocation(loc).unpack().toString();
                            if (plugin.RedstoneC4Blocks.contains((String)ol3)) {
                            	s.setType(Material.AIR);
                                loc.getWorld().createExplosion(s.getLocation(), number);
                                plugin.RedstoneC4Blocks.remove((String)ol3);
                                plugin.RedstoneC4Blocks.save();
                            }
                        }
                    }

                }
            }
		
	}
}
}
