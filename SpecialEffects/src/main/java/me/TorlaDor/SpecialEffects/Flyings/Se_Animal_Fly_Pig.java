/*
 * Drives a minecart for a rider with permission Planes.Minecart on each right-click in the air,
 * and adds arrow volleys for riders named in plugin.Shoting. Each click updates plugin.Some from
 * the block under the cart, sets the cart's velocity to the look direction, grants 3000 no-damage
 * ticks and schedules a task two ticks later. Membership in Shoting is checked both at the click
 * and when the task runs. A listed player thus fires one arrow at once and two more shortly after,
 * each teleported to the spot held in below.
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

public class Se_Animal_Fly_Pig implements Listener
{
	
	private SpecialEffects plugin;
	String trueString="true";

	public Se_Animal_Fly_Pig(SpecialEffects plugin) 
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


		if((action==Action.RIGHT_CLICK_AIR) && inVehicle && player.getVehicle() instanceof Minecart){
			if(!(player.getVehicle() instanceof Minecart) || (!inVehicle)){
				return;
		}
			if((player.getVehicle() instanceof Minecart)){
				if(!player.hasPermission("Planes.Minecart")){
					return;
				}
			}

			if(player.hasPermission("Planes.Minecart")){
			Minecart b = (Minecart) player.getVehicle();
		    // Unlike the boat handler, the probe starts from the cart's location, one block down.
		    Location below = b.getLocation(); below.setY(below.getY() - 1); 
			Block block=below.getBlock();
			Material belowType = block.getType(); 
			if (belowType != Material.AIR) { plugin.Some.add(player.getName()); }
		    else { plugin.Some.remove(player.getName()); }
			b.setVelocity(player.getLocation().getDirection().multiply(1));
			// The arrow is moved to below after a second lowering, two blocks below the cart. The spot
			// stays lowered, so the delayed volley uses that spot too.
			if(plugin.Shoting.contains(player.getName())){
				
				Arrow arrow=player.shootArrow();
 				Bukkit.getPlayer(player.getName()).getWorld().playSound(below, Sound.ITEM_BREAK, 5.0F, 0.0F); 
				below.setY(below.getY() - 1);

 				arrow.teleport(below);

				}
				// 3000 ticks is 150 seconds at 20 ticks per second; it is set on every push,
				// whether or not the player shoots.
				player.setNoDamageTicks(3000);
				// The task runs on the server thread after 2 ticks and reads below after any
				// lowering done above. It uses two blocks under the cart if the player was in
				// Shoting at click time, and one block under otherwise.
				plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, 
		                new Runnable() {

							@Override
							public void run() {
								if(plugin.Shoting.contains(player.getName())){
									Arrow arrow1=player.shootArrow();
									Arrow arrow2=player.shootArrow();
									// Only the first arrow of the volley gets doubled speed; the
									// second keeps the speed shootArrow gave it.
									arrow1.setVelocity(arrow1.getVelocity().multiply(2));
					 				Bukkit.getPlayer(player.getName()).getWorld().playSound(below, Sound.ITEM_BREAK, 5.0F, 0.0F); 
					 				arrow1.teleport(below);
					 				arrow2.teleport(below);
								}
								
							}

		                }, 2);



		}}}}
