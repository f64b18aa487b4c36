package me.TorlaDor.SpecialEffects.ExTRed;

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

/**
 * Detonates a registered nuke block when the block directly beneath it changes redstone state.
 */
public class Se_Explosions_Nuke_Redstone_Ex implements Listener {

	public int number = 3;
	
	private SpecialEffects plugin;
	
	public static Material[] Blocklist = {
		Material.REDSTONE_TORCH_ON
	};
	
	
		public Se_Explosions_Nuke_Redstone_Ex(SpecialEffects plugin){
			this.plugin = plugin;
			// Explosion power is read from _Nuke.
			number = plugin.getConfig().getInt("_Nuke");
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockRedstone(BlockRedstoneEvent event){
		Material block = event.getBlock().getType();
		Location location = event.getBlock().getLocation();
		
		for(Material blocked : Blocklist){
			if(blocked == Material.REDSTONE_TORCH_ON){
			}
				
				//Look at the block above the powered one
				World w = location.getWorld();
				// Registered blocks sit one above the torch, so a torch at y 63 looks up the block
				// at y 64.
				location.setY(location.getY() + 1);
				Block b = w.getBlockAt(location);
					
					String s = new SerializableLocation(location).unpack().toString();
					if(plugin.RedstoneNukeBlocks.contains(s))
					{

					
					// Only a lit torch below detonates. The registered block becomes air before
					// the explosion; the entry is removed after the blast, so a block fires once.
					if(block == Material.REDSTONE_TORCH_ON){
						b.setType(Material.AIR);
						location.getWorld().createExplosion(b.getLocation(), number);
						plugin.RedstoneNukeBlocks.remove(s);
						plugin.RedstoneNukeBlocks.save();
						
					}
				
				}
		}
		
	}
}
