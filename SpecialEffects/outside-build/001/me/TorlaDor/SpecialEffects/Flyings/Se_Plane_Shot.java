/*
 * Removes an arrow as soon as it hits if its shooter is a player whose name is in plugin.Shoting,
 * so those players' arrows vanish on impact. Other projectiles and other shooters are left alone.
 */
package me.TorlaDor.SpecialEffects.Flyings;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class Se_Plane_Shot implements Listener {
	public int number = 3;
		private SpecialEffects plugin;

	/** * Constructor */
	public Se_Plane_Shot (SpecialEffects plugin) { 
		this.plugin = plugin;
		// The configured "_Turret_Explsions" integer replaces the initial value of 3 when the
		// listener is built.
		number = plugin.getConfig().getInt("_Turret_Explsions");
	}

    @EventHandler(priority = EventPriority.NORMAL)
	public void onProjectileHit(ProjectileHitEvent event) {
		Projectile entity = event.getEntity();

		if (entity instanceof Arrow) {
		   Arrow arrow = (Arrow) entity;
		   // Here getShooter is typed as LivingEntity, so an arrow shot by a mob never matches the
		   // Player check.
		   LivingEntity shooter = arrow.getShooter();
		   
					if (shooter instanceof Player) {
						Player player		= (Player) shooter;
						String playerName	= player.getName();
						if(plugin.Shoting.contains(playerName)){
				         arrow.remove();
						}
				       }
		          }
		       }
            }
