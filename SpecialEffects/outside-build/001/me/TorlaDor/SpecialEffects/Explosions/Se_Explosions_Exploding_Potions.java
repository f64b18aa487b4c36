/*
 * Turns a thrown experience bottle into a small explosion where it lands, but only when a player
 * threw it and that player's name is in the plugin's enabledPlayers collection.
 */
package me.TorlaDor.SpecialEffects.Explosions;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.ThrownExpBottle;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ExpBottleEvent;

public class Se_Explosions_Exploding_Potions implements Listener
{
	private SpecialEffects plugin;
	
	public Se_Explosions_Exploding_Potions(SpecialEffects plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onExpBottle(ExpBottleEvent event)
	{
		ThrownExpBottle entity = event.getEntity();
		if (! (entity instanceof ThrownExpBottle))
			return;
		ThrownExpBottle bottle = entity;

		LivingEntity direct = bottle.getShooter();
		if (!(direct instanceof Player))
			return;
		Player p = (Player) direct;
		
		if(plugin.enabledPlayers.contains(p.getName())) {
			// The blast power is fixed at 1 here, unlike the arrow listener, which reads its power
			// from the config.
			p.getWorld().createExplosion(bottle.getLocation(), 1);
		}
		
	}
}
