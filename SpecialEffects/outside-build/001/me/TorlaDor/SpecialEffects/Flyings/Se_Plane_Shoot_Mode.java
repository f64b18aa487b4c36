/*
 * Keeps a per-player on/off shooting flag as name membership in the plugin's shared Shoting
 * collection, and changes it only on left-clicks into air made from inside a minecart.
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
 * Left-clicking air in a minecart toggles the player in Shoting, which Se_Animal_Fly_Pig and
 * Se_Plane_Shot read.
 */
public class Se_Plane_Shoot_Mode  implements Listener {
	
	
		private SpecialEffects plugin;

	/** * Constructor */
	public Se_Plane_Shoot_Mode (SpecialEffects plugin) { 
		this.plugin = plugin;
	
	}

   String trueString = "true";
	public static Material[] Blocklist = {
		Material.SPONGE,
	};

	@EventHandler(priority = EventPriority.HIGH)
	public void interact(PlayerInteractEvent event) {
		final Player player = event.getPlayer();
		Action action = event.getAction();
		Boolean inVehicle = player.isInsideVehicle();
		
		// Only LEFT_CLICK_AIR counts, so a left-click on a block, or while riding anything but a
		// minecart, leaves the state unchanged.
		if (action == Action.LEFT_CLICK_AIR && inVehicle && player.getVehicle() instanceof Minecart) {
			if ((player.getVehicle() instanceof Minecart) && inVehicle){
				// Each click flips the state, and the message names the new state.
				if (plugin.Shoting.contains(player.getName())){
				    player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] Shooting mode ended");
					// Entries are keyed by player name, the same string the other listeners look
					// up.
					plugin.Shoting.remove(player.getName());
				}else{
					// Adding only when contains is false means this path never adds a name that is
					// already present.
					plugin.Shoting.add(player.getName());
					player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] Shooting mode started");
				}
			}
		
		}			
	
   }

	
}
