/*
 * Blows up experience bottles thrown by listed players. When a bottle lands, the handler checks
 * who threw it. If that player's name is in the plugin's enabledPlayers collection, it creates a
 * power 1.0 explosion where the bottle is.
 */
package me.TorlaDor.SpecialEffects.Explosions;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.ThrownExpBottle;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ExpBottleEvent;

public class Se_Explosions_Exploding_Potions implements Listener {

	private SpecialEffects plugin;

	public Se_Explosions_Exploding_Potions(SpecialEffects plugin) {
		this.plugin = plugin;
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onExpBottle(ExpBottleEvent event) {
		Entity projectile = event.getEntity();
		if (projectile instanceof ThrownExpBottle) {
			ThrownExpBottle tb = (ThrownExpBottle) projectile;
			final Entity source = tb.getShooter();
			if (source instanceof Player) {
				final Player player = (Player) source;
				// The lookup is by player name, so the collection must hold name strings for a
				// thrower to match.
				if (plugin.enabledPlayers.contains(player.getName())) {
					World world = player.getWorld();
					world.createExplosion(tb.getLocation(), 1.0F);
				}
			}
		}
	}
}
