/*
 * Turns a pig rider's right-click in the air into a push. The ridden pig gets the rider's look
 * direction as its velocity, about one block per tick, and that replaces its current motion.
 * Clicks on blocks, other actions and clicks by players who are not on a pig are ignored.
 */
package me.TorlaDor.SpecialEffects.Flyings;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Material;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Pigs implements Listener
{
	
	private SpecialEffects plugin;
	String trueString="true";

	public Pigs(SpecialEffects plugin) 
	{	
		this.plugin = plugin;
	}
	public static Material[] Blocklist = {Material.SPONGE};

	
	@EventHandler(priority = EventPriority.HIGH)
	public void interact(PlayerInteractEvent event)
	{
		final Player player = event.getPlayer();
		final Action action = event.getAction();
		final Boolean inVehicle = player.isInsideVehicle();
        {

		if((action==Action.RIGHT_CLICK_AIR) && inVehicle && player.getVehicle() instanceof Pig){

			if( player.getVehicle() instanceof Pig && (inVehicle)){
				Pig b = (Pig) player.getVehicle();
				// Setting the velocity on each click means repeated clicks steer the pig without
				// building up speed.
				b.setVelocity(player.getLocation().getDirection().multiply(1));

			}
			        }	
		}
	}
}
