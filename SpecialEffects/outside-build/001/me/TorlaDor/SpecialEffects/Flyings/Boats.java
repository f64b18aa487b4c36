/*
 * When a player riding a boat right-clicks air, records in plugin.Some whether the block below the
 * player is non-air, then launches the boat along the player's view direction. Other clicks and
 * other vehicles are ignored.
 */
package me.TorlaDor.SpecialEffects.Flyings;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Boat;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Boats  implements Listener {
	
	private SpecialEffects plugin;
	
   String trueString = "true";
	public static Material[] Blocklist = {
		Material.SPONGE,
	};
	/** * Constructor */
	public Boats (SpecialEffects plugin) { 
		this.plugin = plugin;
	}
	@EventHandler(priority = EventPriority.HIGH)
	public void interact(final PlayerInteractEvent event) {
		final Player player = event.getPlayer();
		Action action = event.getAction();
		Boolean inBoat = player.isInsideVehicle();


		if (action == Action.RIGHT_CLICK_AIR && inBoat && player.getVehicle() instanceof Boat) {
			if ((player.getVehicle() instanceof Boat) && inBoat){
				final Boat boat = (Boat) player.getVehicle();
Location location = player.getLocation(); 
// Lowering Y by one selects the block directly beneath the player's feet, which decides whether
// the name is added to or removed from Some.
location.setY(location.getY() - 1);
Block block = location.getBlock(); 
Material blockType = block.getType();
if (blockType != Material.AIR){
plugin.Some.add(player.getName());
}else{
	plugin.Some.remove(player.getName());
}
				// getDirection is a unit vector, so doubling it moves the boat two blocks per tick
				// where the player looks, climbing if they look up.
				boat.setVelocity(player.getLocation().getDirection().multiply(2));	
				
			}
			
		}			
			
  }

}
