/*
 * Flips a per-player shooting flag when a minecart rider left-clicks air. The flag is the player's
 * name in the shared plugin.Shoting set, which the minecart push listener and the arrow-hit
 * listener check before firing or breaking glass. The event passes through an action check, a
 * vehicle check and a permission check, and only then is the flag flipped and the new state
 * reported.
 */
package me.TorlaDor.SpecialEffects.Flyings;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Left-clicking air in a minecart with Planes.Minecart.Shooting toggles the player's name in
 * plugin.Shoting. Se_Animal_Fly_Pig and Se_Plane_Shot read that set.
 */
public class Se_Plane_Shoot_Mode  implements Listener
{
	
	private SpecialEffects plugin;
	String trueString="true";

	public Se_Plane_Shoot_Mode(SpecialEffects plugin) 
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


		// Only left-clicks into air count, so hitting a block while riding never toggles, and
		// right-clicks stay with the minecart push listener.
		if((action==Action.LEFT_CLICK_AIR) && inVehicle && player.getVehicle() instanceof Minecart){
			if(!(player.getVehicle() instanceof Minecart) || (!inVehicle)){
				return;
		}
			if((player.getVehicle() instanceof Minecart)){
				// Without this permission the click is ignored silently, with no message.
				if(!player.hasPermission("Planes.Minecart.Shooting")){
					return;
				}
			}

			if(player.hasPermission("Planes.Minecart.Shooting")){
				// Each click flips the state, so two quick clicks end where they began.
				if(plugin.Shoting.contains(player.getName())){
				player.sendMessage(ChatColor.DARK_RED+"[SpecialEffects] "+"Shooting mode ended");
				// Membership is keyed by name, so the mode stays set for that player until another
				// qualifying click removes it here.
				plugin.Shoting.remove(player.getName());
				}else{
					plugin.Shoting.add(player.getName());
					player.sendMessage(ChatColor.DARK_RED+"[SpecialEffects] "+"Shooting mode started");
				}	
			}
		}	
	}
}
