/*
 * Lets a rider with permission Planes.Boat drive a boat by right-clicking in the air. Each click
 * records in plugin.Some whether the block under the player is not air. It then sets the boat's
 * velocity to 0.6 times the look direction and plays a sound at that lower spot. Without the
 * permission, or outside a boat, the handler returns before changing anything.
 */
package me.TorlaDor.SpecialEffects.Flyings;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Boat;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Boats implements Listener
{
	
	private SpecialEffects plugin;
	String trueString="true";

	public Boats(SpecialEffects plugin) 
	{	
		this.plugin = plugin;
	}
	public static Material[] Blocklist = {Material.SPONGE};

	
	@EventHandler(priority = EventPriority.HIGH)
	public void interact(PlayerInteractEvent event)
	{
		final Player player = event.getPlayer();
		final Action action = event.getAction();
		final Boolean inBoat = player.isInsideVehicle();


		if((action==Action.RIGHT_CLICK_AIR) && inBoat && player.getVehicle() instanceof Boat){
			if(!(player.getVehicle() instanceof Boat) || (!inBoat)){
				return;
		}
			if((player.getVehicle() instanceof Boat)){
				if(!player.hasPermission("Planes.Boat")){
					return;
				}
			}

			if(player.hasPermission("Planes.Boat")){
			Boat b = (Boat) player.getVehicle();
		    // The probe is one block under the player's position, not the boat's; on water that
		    // block is water, so a floating boat counts as not over air and the name is added.
		    Location below = player.getLocation(); below.setY(below.getY() - 1); 
			Block block=below.getBlock();
			Material belowType = block.getType(); 
			if (belowType != Material.AIR) { plugin.Some.add(player.getName()); }
		    else { plugin.Some.remove(player.getName()); }
			// The factor of 0.6 gives boats about 0.6 blocks per tick, slower than the factor of 1
			// used for carts.
			b.setVelocity(player.getLocation().getDirection().multiply(.6));
	 		// Volume 3 and pitch 0 give a loud, low sound at the spot below the player.
	 		Bukkit.getPlayer(player.getName()).getWorld().playSound(below, Sound.BURP, 3.0F, 0.0F); 
			}
		}	
	}
}
