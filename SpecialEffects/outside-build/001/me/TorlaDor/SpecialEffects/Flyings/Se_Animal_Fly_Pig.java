/*
 * When a minecart rider right-clicks air, updates plugin.Some from the block below the cart,
 * pushes the cart along the player's view at unit speed and grants 3000 ticks of damage immunity.
 * If the player's name is in plugin.Shoting, arrows are fired at once and again after one, two and
 * three ticks. Each batch is teleported relative to one shared Location object that every step
 * lowers further.
 */
package me.TorlaDor.SpecialEffects.Flyings;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Se_Animal_Fly_Pig  implements Listener {
	
	
		private SpecialEffects plugin;

	/** * Constructor */
	public Se_Animal_Fly_Pig (SpecialEffects plugin) { 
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
		
		if (action == Action.RIGHT_CLICK_AIR && inVehicle && player.getVehicle() instanceof Minecart) {
			if ((player.getVehicle() instanceof Minecart) && inVehicle){
				final Minecart cart =  (Minecart) player.getVehicle();
				final Location location = cart.getLocation(); 
				// The immediate shot and all three scheduled tasks reuse this same location
				// object, so each of their downward steps stacks on the ones before it.
				location.setY(location.getY() - 1);
				Block block = location.getBlock(); 
				Material blockType = block.getType();
				if (blockType != Material.AIR){
				plugin.Some.add(player.getName());
				}else{
					plugin.Some.remove(player.getName());
				}
				cart.setVelocity(player.getLocation().getDirection().multiply(1));	
				if (plugin.Shoting.contains(player.getName())){
					final Arrow arrow = player.shootArrow();
		  			Bukkit.getPlayer(player.getName()).getWorld().playSound(location, Sound.ITEM_BREAK, 5, 0);
		  			// Example: with the cart at Y=64, location is at Y=63 after the block check,
		  			// so this arrow is placed at Y=62.
		  			location.setY(location.getY() - 1);
		  			arrow.teleport(location);
				}
				// 3000 ticks is about 150 seconds at the standard 20 ticks per second.
				player.setNoDamageTicks(3000);
				// Runs two ticks later, after the one-tick task below. Shoting is checked again
				// when it runs, so removing the name first cancels this volley.
				plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

					@Override
					public void run() {
						if(plugin.Shoting.contains(player.getName())){

							final Arrow arrow = player.shootArrow();
				            final Arrow arrow1 = player.shootArrow();
				            final Arrow arrow2 = player.shootArrow();
				            final Arrow arrow3= player.shootArrow();
				            final Arrow arrow4 = player.shootArrow();
				            
				            Bukkit.getPlayer(player.getName()).getWorld().playSound(location, Sound.ITEM_BREAK, 5, 0);
				  			// Continuing the example, the one-tick task has already moved location
				  			// to Y=61, so this volley sits at Y=60. The arrows go at the centre,
				  			// then z+1 and z-1, then x+1 and x-1 at the original z.
				  			location.setY(location.getY() - 1);
				            arrow.teleport(location);
				            
				            location.setZ(location.getZ()+1);
				            arrow1.teleport(location);
				  			location.setZ(location.getZ()-2);
				            arrow2.teleport(location);
				            
				            location.setZ(location.getZ()+1);
				  			location.setX(location.getX()+1);
				            arrow3.teleport(location);
				            
				            location.setX(location.getX()-2);
				            arrow4.teleport(location);
				            
							}
						
					}
					
				},2);
				plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

					@Override
					public void run() {
						if (plugin.Shoting.contains(player.getName())){
							final Arrow arrow1 = player.shootArrow();
				            Bukkit.getPlayer(player.getName()).getWorld().playSound(location, Sound.ITEM_BREAK, 5, 0);
				  			location.setY(location.getY() - 1);
				  			arrow1.teleport(location);
				  
						}
						
					}
					
				},1);
				
				// Runs last. The five-arrow volley left location one block lower in X, so this
				// arrow lands at Y=59 at that shifted X.
				plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {

					@Override
					public void run() {
						if (plugin.Shoting.contains(player.getName())){
							final Arrow arrow1 = player.shootArrow();
				            Bukkit.getPlayer(player.getName()).getWorld().playSound(location, Sound.ITEM_BREAK, 5, 0);
				  			location.setY(location.getY() - 1);
				  			arrow1.teleport(location);
						}
						
					}
					
				},3);
			}
			
		}			
	
   }

	
}
