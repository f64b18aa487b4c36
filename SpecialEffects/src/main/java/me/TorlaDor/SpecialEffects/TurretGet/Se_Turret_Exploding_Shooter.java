/*
 * Makes arrows shot by listed players explode where they land. A hit arrow counts only when its
 * shooter is a player whose name is in the plugin's TurretExploders collection. If that player is
 * not holding a bow, an explosion with the configured power is created at the arrow's location and
 * the arrow is removed. A player holding a bow gets a red chat message instead.
 */
package me.TorlaDor.SpecialEffects.TurretGet;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

/**
 * The explosion power starts at 3, but the constructor always replaces it with the config value.
 */
public class Se_Turret_Exploding_Shooter implements Listener {
	// vars
	public int number = 3;
	/**
	 * Set once in the constructor and used for both the config lookup and the TurretExploders
	 * membership check.
	 */
	private SpecialEffects plugin;

	// metodes
	public Se_Turret_Exploding_Shooter(SpecialEffects plugin) {
		// Main
		this.plugin = plugin;
		// config
		number = plugin.getConfig().getInt("_Turret_Explsions");

	}

	/**
	 * Runs for every projectile hit, and the nested checks let everything except player-shot
	 * arrows pass untouched.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onProjectileHit(ProjectileHitEvent event) {
		Entity entity = event.getEntity();
		// The item in hand is read at impact, so it is the player's current item and not the one
		// held when the arrow was fired.
		if (entity instanceof Arrow) {
			// cast
			Arrow arrow = (Arrow) entity;
			// get shooter
			Entity shooter = arrow.getShooter();
			// check shooter
			if (shooter instanceof Player) {
				// Get player
				Player player = (Player) shooter;
				// get item in hand
				Material hand = player.getItemInHand().getType();
				// get playername
				String playerName = player.getName();
				// checkt turret exploder
				if (plugin.TurretExploders.contains(playerName)) {
					// checkt bow
					if (hand != Material.BOW) {
						// create explosion
						player.getWorld().createExplosion(arrow.getLocation(),
								number);
						// get loc
						Location location = arrow.getLocation();
						location.setY(location.getY() + 1);
						// take arrow
						arrow.remove();
					} else {
						// explode tells
						player.sendMessage(ChatColor.RED
								+ "[SpecialEffects] Explosion couldn't elapse due to the bow in your hand");

					}

				}
			}
		}
	}
}
