package me.TorlaDor.SpecialEffects.Flyings;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Right-clicking air while riding a pig pushes it one block per tick along the look direction.
 * Unlike boats and minecarts, no permission is checked.
 */
public class Pigs implements Listener
{
	
	private SpecialEffects plugin;
	String String1="true";

	public Pigs(SpecialEffects plugin) 
	{	
		this.plugin = plugin;
	}
	public static Material[] Blocklist = {Material.SPONGE};

	
	@EventHandler(priority = EventPriority.HIGH)
	public void interact(PlayerInteractEvent event)
	{
		final Player player = event.getPlayer();
		final ItemStack item = player.getItemInHand();
		Material Item = item.getType();
		final Action action = event.getAction();
		final Boolean inBoat = player.isInsideVehicle();
        {

		if((action==Action.RIGHT_CLICK_AIR) && inBoat && player.getVehicle() instanceof Pig){

			if( player.getVehicle() instanceof Pig && (inBoat)){
				Pig b = (Pig) player.getVehicle();
				Location l = player.getLocation();
				b.setVelocity(player.getLocation().getDirection().multiply(1));

			}
			        }	
		}
	}
}
