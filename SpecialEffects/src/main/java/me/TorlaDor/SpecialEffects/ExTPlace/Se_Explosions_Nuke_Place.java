/*
 * Clears each block placed by a player whose name is in enabledPlayers, nukemode and BlockPlace.
 * If the placed block was a sponge, an explosion follows at its spot. The blast power comes from
 * the "_Nuke" config value.
 */
package me.TorlaDor.SpecialEffects.ExTPlace;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class Se_Explosions_Nuke_Place implements Listener{
public int number = 25;
	
	private SpecialEffects plugin;
	public Se_Explosions_Nuke_Place(SpecialEffects plugin) {
		this.plugin = plugin;
		// Reads "_Nuke"; Bukkit returns 0 for a missing path, replacing the default of 25.
		number = plugin.getConfig().getInt("_Nuke");
	}
	public static Material[] Blocklist = new Material[] { Material.SPONGE};
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockPlace(BlockPlaceEvent event) {
		Material block = event.getBlock().getType();
		Player player = event.getPlayer();
		for (Material blocked : Blocklist) {
			if (blocked == Material.SPONGE) {}
				// There is no sponge test outside these checks, so any block type placed by a
				// player in this mode is turned to air. Only the explosion waits for a sponge.
				if(plugin.enabledPlayers.contains(player.getName())){
					if(plugin.nukemode.contains(player.getName())){
						if(plugin.BlockPlace.contains(player.getName())){
							
						// 40 ticks is two seconds of damage immunity at the server's 20 ticks per
						// second, started before the blast.
						player.setNoDamageTicks(40);
						event.getBlock().setType(Material.AIR);
						// Uses the type captured before the block was cleared, since the block now
						// reads as air.
						if ((block == Material.SPONGE)){
							player.getWorld().createExplosion(event.getBlockPlaced().getLocation(), number);
						}	
							
						}
					}
				}
		}
	}
}
