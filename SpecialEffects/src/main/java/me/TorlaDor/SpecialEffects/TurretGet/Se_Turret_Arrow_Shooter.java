package me.TorlaDor.SpecialEffects.TurretGet;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

/**
 * Listener that takes away the arrows of the arrow turret when they land. It applies only to
 * arrows from players named in TurretArrows; their shots are plain arrows, so nothing else
 * happens where they land.
 */
public class Se_Turret_Arrow_Shooter implements Listener {
	// vars
	private SpecialEffects plugin;

	// metodes
	public Se_Turret_Arrow_Shooter(SpecialEffects plugin) {
		// Main
		this.plugin = plugin;
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onProjectileHit(ProjectileHitEvent event) {
		Entity entity = event.getEntity();
		if (entity instanceof Arrow) {
			// get shooter
			Entity shooter = ((Arrow) entity).getShooter();
			// checkt turret arrow shooter
			if (shooter instanceof Player && plugin.TurretArrows.contains(((Player) shooter).getName())) {
				// take arrow
				entity.remove();
			}
		}
	}
}
