/*
 * Lets listed players break glass with arrows. When an arrow shot by a player whose name is in
 * plugin.Shoting lands, the block at the arrow's position is checked. If it is glass, it is broken
 * with drops and the shooter is told it worked. The arrow is removed whether or not glass was hit.
 */
package me.TorlaDor.SpecialEffects.Flyings;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class Se_Plane_Shot implements Listener {

	public int number = 3;
	private SpecialEffects plugin;

	public Se_Plane_Shot(SpecialEffects plugin) {
		this.plugin = plugin;
		// getInt gives 0 for a missing key, so a config without _Turret_Explsions replaces the
		// default of 3 with 0.
		number = plugin.getConfig().getInt("_Turret_Explsions");
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onProjectileHit(ProjectileHitEvent event) {
		Entity projectile = event.getEntity();
		if (projectile instanceof Arrow) {
			Arrow arrow = (Arrow) projectile;
			Entity source = arrow.getShooter();
			if (source instanceof Player) {
				Player player = (Player) source;
				String playerName = player.getName();
				if (plugin.Shoting.contains(playerName)) {
					// The block is taken from the arrow's own position at the moment of the hit.
					Location l = arrow.getLocation();
					Block block = l.getBlock();
					Location blockLoc = block.getLocation();
					Material mat = blockLoc.getBlock().getType();
					if (mat == Material.GLASS) {
						block.breakNaturally();
						player.sendMessage("Worked");
						block.setType(Material.AIR);
					}
					arrow.remove();
				}
			}
		}
	}
}
