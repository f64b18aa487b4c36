/*
 * Turns arrows into explosions where they land, for players whose names are in the plugin's
 * TurretExploders set. That set is filled by the exploding-turret move listener while a player
 * stands on a registered turret block. On each projectile hit the handler checks three things in
 * turn: the projectile is an arrow, its shooter is a player, and that player's name is in the set.
 */
package me.TorlaDor.SpecialEffects.TurretGet;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class Se_Turret_Exploding_Shooter implements Listener {
	public int number = 3;
	private SpecialEffects plugin;

	public Se_Turret_Exploding_Shooter(SpecialEffects plugin) {
		this.plugin = plugin;
		// The starting value of 3 is overwritten in the constructor with the "_Turret_Explsions"
		// config value, which is used as the explosion power.
		this.number = plugin.getConfig().getInt("_Turret_Explsions");
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onProjectileHit(ProjectileHitEvent event) {
		Projectile entity = event.getEntity();
		if (entity instanceof Arrow) {
			Arrow arrow = (Arrow) entity;
			LivingEntity shooter = arrow.getShooter();
			if (shooter instanceof Player) {
				Player player = (Player) shooter;
				Material hand = player.getItemInHand().getType();
				String playerName = player.getName();
				if (plugin.TurretExploders.contains(playerName)) {
					// The held item is read when the arrow hits, not when it is shot, so the blast
					// happens only if the player is no longer holding a bow at that moment;
					// otherwise they get a warning instead.
					if (hand != Material.BOW) {
						player.getWorld().createExplosion(arrow.getLocation(),
								this.number);
						Location location = arrow.getLocation();
						location.setY(location.getY() + 1);
						// The arrow entity is removed after the explosion is created at its
						// location.
						arrow.remove();
					} else {
						player.sendMessage(ChatColor.RED+"[SpecialEffects] Explosion couldn't elapse due to the bow in your hand");
					}
				}
			}
		}
	}
}
