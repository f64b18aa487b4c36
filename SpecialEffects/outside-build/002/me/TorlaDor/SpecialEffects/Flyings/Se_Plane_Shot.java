/*
 * Handles landed arrows fired by a player whose name is in plugin.Shoting. If the arrow's position
 * lies inside a glass block, that block is broken and the shooter gets a message. Any arrow from
 * such a shooter is removed, whatever it hit. Arrows from other players, skeletons or dispensers
 * are left as they are.
 */
package me.TorlaDor.SpecialEffects.Flyings;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class Se_Plane_Shot implements Listener 
{
	public int number = 3;
	private SpecialEffects plugin;
	
	
	public Se_Plane_Shot(SpecialEffects plugin) 
	{
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_Turret_Explsions");
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.NORMAL)
	public void onProjectileHit(ProjectileHitEvent event) 
	{
		Projectile entity = event.getEntity();
		if (entity instanceof Arrow)
		{
			Arrow arrow = (Arrow)entity;
			Object sh = arrow.getShooter();
			
			// Non-player shooters, such as skeletons, fall through here, and their arrows stay.
			if (sh instanceof org.bukkit.entity.Player) {
				Player shooter = (Player)sh;
				String shooterName = shooter.getName();
			
			if (plugin.Shoting.contains(shooterName)) {
				Location arrowLocation = arrow.getLocation();
				Block block = arrowLocation.getBlock();
				Location blockLoc = block.getLocation();
				// Only the block containing the arrow's own position is tested; an arrow stuck
				// just outside a glass face sits in the neighbouring block and breaks nothing.
				Material mat = blockLoc.getBlock().getType();
				if((mat == Material.GLASS)){
					block.breakNaturally();
					shooter.sendMessage("Worked");
					block.setType(Material.AIR);
					    }
				// Removal runs for every hit by a listed shooter, glass or not, so their arrows
				// never stay in the world.
				arrow.remove();
				
				}
			}
		}
	}
}
