/*
 * Makes arrows shot by players explode where they hit. The power comes from the config key _Arrow,
 * read once when the listener is built. The blast is skipped for shooters named in TurretArrows
 * and for shooters missing from enabledPlayers.
 */
package me.TorlaDor.SpecialEffects.Explosions;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class Se_Explosions_Explodingarrows implements Listener
{
	public int number = 3;
	
	private SpecialEffects plugin;
	
	public Se_Explosions_Explodingarrows(SpecialEffects plugin) {
		this.plugin = plugin;
		// Replaces the default of 3. Bukkit's getInt returns 0 for a path that is missing and has
		// no default, so the config must hold _Arrow when this listener is constructed.
		number = this.plugin.getConfig().getInt("_Arrow");
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onProjectileHit(ProjectileHitEvent event)
	{
		Projectile projectile = event.getEntity();
		if (! (projectile instanceof Arrow))
			return;
		Arrow arrow = (Arrow) projectile;

		LivingEntity direct = arrow.getShooter();
		if (!(direct instanceof Player))
			return;
		Player p = (Player) direct;
		// TurretArrows is tested before enabledPlayers, so a name in TurretArrows never gets an
		// explosion from this handler, even when it is enabled.
		if(!plugin.TurretArrows.contains(p.getName())) {
			if(plugin.enabledPlayers.contains(p.getName())) {
				p.getWorld().createExplosion(arrow.getLocation(), number);
			}
		}
	}
}
