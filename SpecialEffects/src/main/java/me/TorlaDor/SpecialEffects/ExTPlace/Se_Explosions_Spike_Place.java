/*
 * Clears each block placed by a player whose name is in enabledPlayers, spikemode and BlockPlace.
 * It then sets off a small explosion if that block was a sponge. Afterwards it fires a volley of
 * arrows from the placed block's location in random directions. The arrows fire for any placed
 * block type, not only sponges. Spread rises across four groups, so later arrows scatter wider.
 */
package me.TorlaDor.SpecialEffects.ExTPlace;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.util.Vector;

public class Se_Explosions_Spike_Place implements Listener{
/**
 * Overwritten in the constructor.
 */
public int number = 25;
	
	private SpecialEffects plugin;
	public Se_Explosions_Spike_Place(SpecialEffects plugin) {
		this.plugin = plugin;
		// Reads the same "_Nuke" key as the nuke listener. The explosion below uses a fixed power
		// of 2, not this field.
		number = plugin.getConfig().getInt("_Nuke");
	}
	public static Material[] Blocklist = new Material[] {  Material.SPONGE};
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockPlace(BlockPlaceEvent event) {
		Material block = event.getBlock().getType();
		Player player = event.getPlayer();
		// Captured once before the block is cleared, so every arrow starts from the same point.
		Location location = event.getBlockPlaced().getLocation();
		
		
		for (Material blocked : Blocklist) {
			if (blocked == Material.SPONGE) {}
			// All three name sets must contain the player before anything happens.
			if (plugin.enabledPlayers.contains(player.getName())) {
			if (plugin.spikemode.contains(player.getName())) {
				if (plugin.BlockPlace.contains(player.getName())) {

					// Two seconds of damage immunity (40 ticks), given before the explosion and
					// arrows hit.
					player.setNoDamageTicks(40);
					// The block is removed whatever its type; block still holds the type read
					// earlier.
					event.getBlock().setType(Material.AIR);
					if (block == Material.SPONGE) {
						// Fixed power 2, a small blast compared with the configured nuke power.
						player.getWorld().createExplosion(event.getBlockPlaced().getLocation(), 2);
					}
					
					// Sits outside the sponge check, so the volley fires for any placed block.
					// Vector.getRandom gives each component a value in [0, 1), so base directions
					// lean toward positive x, y and z before spread. Speed is 0.9 throughout. This
					// first group is 21 arrows at spread 30.
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30F);
					// Second group: 9 arrows at spread 60, deviating further from their random
					// base direction.
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60F);
					// Third group, the largest: 33 arrows at spread 90.
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90F);
					// Last group: 26 arrows at spread 150, the widest scatter. All four groups
					// together fire 21 + 9 + 33 + 26 = 89 arrows per placement.
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);
					// Final arrow of the volley; nothing follows it inside the mode checks.
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150F);

				}

			}

		}
		}
	}
}
