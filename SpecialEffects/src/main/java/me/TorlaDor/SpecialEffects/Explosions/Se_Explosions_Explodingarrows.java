/*
 * Acts when an arrow shot by a player lands. If the player's name is in plugin.enabledPlayers and
 * in neither TurretArrows nor Once, an explosion of power 0 is made at the arrow and the player is
 * teleported to it. Arrows from non-players and all other projectiles are ignored.
 */
package me.TorlaDor.SpecialEffects.Explosions;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class Se_Explosions_Explodingarrows implements Listener{
	public int number = 3;
	private SpecialEffects plugin;
	
	public Se_Explosions_Explodingarrows(SpecialEffects plugin) {
			this.plugin = plugin;
			// Takes the "_Arrow" config value, unlike the other listeners, which read "_C4".
			number = plugin.getConfig().getInt("_Arrow");
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	
	public void onProjectileHit(ProjectileHitEvent event) {
		
		Projectile proj = event.getEntity();
		
		if (!(proj instanceof Arrow)) {
			return;
		}
		
		Arrow arrow = (Arrow) proj;
		
		LivingEntity ent = arrow.getShooter();
		
		if (!(ent instanceof Player)) {
			return;
		}
		Player p = (Player) ent;
		

        	// Being in TurretArrows or in Once suppresses the effect even for players in
        	// enabledPlayers.
        	if (!plugin.TurretArrows.contains(p.getName())) {
        	    if (plugin.Once.contains(p.getName())) return;
	if (plugin.enabledPlayers.contains(p.getName())) {

// The event entity is the same arrow, so Tel and the explosion share the landing point.
final Location Tel = event.getEntity().getLocation();
// harmless explosion effect, then the shooter is moved to where the arrow landed
p.getWorld().createExplosion(arrow.getLocation(), 0F);

p.teleport(Tel);
	
}}}
}
