/*
 * Lets a player mount a cow, sheep, zombie, skeleton, wither or another player by right-clicking
 * it, then steer a ridden cow or wither with right-clicks in the air, and keeps withers from
 * picking targets. The entity-interact handler makes the clicker a passenger of the clicked
 * entity. Both interact handlers see every PlayerInteractEvent, but each acts only when the
 * vehicle is its own type, pushing it along the rider's look direction. The target handler cancels
 * every targeting event raised by any wither, and the wither push also clears the wither's target
 * each time.
 */
package me.TorlaDor.SpecialEffects.Effects;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Material;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Entity_Interact implements Listener {
	public int number = 3;
	private SpecialEffects plugin;
	public static Material[] Blocklist = {Material.SPONGE};

	public Entity_Interact(SpecialEffects plugin) {
		this.plugin = plugin;
		// The value under config key "_C4" replaces the default of 3 once the plugin is passed in.
		this.number = plugin.getConfig().getInt("_C4");
	}
	
	@EventHandler
	public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {
		Entity entity = event.getRightClicked();
		Player player = event.getPlayer();
		String playerName = player.getName();

		// The branches are tried in order and the first matching type wins; every branch does the
		// same mount, and any other type, such as a pig or a horse, is left alone so the click has
		// no effect here.
		if (entity instanceof Cow) {
			LivingEntity b = (LivingEntity) entity;
			b.setPassenger(player);
		}
		else if(entity instanceof Sheep) {
			LivingEntity b = (LivingEntity) entity;
			b.setPassenger(player);
		}
		else if(entity instanceof Zombie) {
			LivingEntity b = (LivingEntity) entity;
			b.setPassenger(player);
		}
		else if(entity instanceof Skeleton) {
			LivingEntity b = (LivingEntity) entity;
			b.setPassenger(player);
		}
		else if(entity instanceof Player) {
			LivingEntity b = (LivingEntity) entity;
			b.setPassenger(player);
		}
		else if(entity instanceof Wither) {
			LivingEntity b = (LivingEntity) entity;
			b.setPassenger(player);

		}
	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void interact(PlayerInteractEvent event) {
		final Player player = event.getPlayer();
		final Action action = event.getAction();
		final Boolean inVehicle = player.isInsideVehicle();
		if((action==Action.RIGHT_CLICK_AIR) && inVehicle && player.getVehicle() instanceof Cow){
			if( player.getVehicle() instanceof Cow && (inVehicle)){
				LivingEntity b = (LivingEntity) player.getVehicle();
				// The look direction is a unit vector, so the vehicle moves at about one block per
				// tick toward where the player faces; each click sets the velocity rather than
				// adding to it.
				b.setVelocity(player.getLocation().getDirection().multiply(1));
				b.getLocation().setPitch(player.getLocation().getDirection().angle(player.getLocation().getDirection()));

			}
			}	
	}
	@EventHandler(priority = EventPriority.HIGH)
	public void interact1(PlayerInteractEvent event) {
		final Player player = event.getPlayer();
		final Action action = event.getAction();
		final Boolean inVehicle = player.isInsideVehicle();
		if((action==Action.RIGHT_CLICK_AIR) && inVehicle && player.getVehicle() instanceof Wither){
			if( player.getVehicle() instanceof Wither && (inVehicle)){
				LivingEntity b = (LivingEntity) player.getVehicle();
				b.setVelocity(player.getLocation().getDirection().multiply(1));
				b.getLocation().setPitch(player.getLocation().getDirection().angle(player.getLocation().getDirection()));
				((Wither)b).setTarget(null);

			}
			}
		}
	@EventHandler(priority = EventPriority.HIGH)
	public void interact2(EntityTargetEvent event) {
		Entity entity = event.getEntity();
		if( entity instanceof Wither){
			// The target is cleared on the event and on the wither itself, so a wither that
			// already had a target loses it as well.
			event.setTarget(null);
			event.setCancelled(true);
			((Wither)entity).setTarget(null);

			}
			}	
}
