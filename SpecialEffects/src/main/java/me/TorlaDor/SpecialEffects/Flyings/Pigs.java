/*
 * Lets a player riding a pig launch it by right-clicking the air with leather in hand. The pig's
 * velocity is set to the player's look direction, but only when the player is at full health;
 * otherwise the player gets a message.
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

public class Pigs implements Listener {

	private SpecialEffects plugin;
	String trueString = "true";
	public static Material[] Blocklist = { Material.SPONGE };

	public Pigs(SpecialEffects plugin) {
		this.plugin = plugin;
	}

	@EventHandler(priority = EventPriority.HIGH)
	public void interact(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		Action action = event.getAction();
		Boolean inVehicle = player.isInsideVehicle();
		if (action == Action.RIGHT_CLICK_AIR && inVehicle
				&& player.getVehicle() instanceof Pig) {
			if (player.getVehicle() instanceof Pig && inVehicle) {
				if (player.getItemInHand().getType() == Material.LEATHER) {
					// This is an exact comparison with 20, so any lost health blocks the launch,
					// even half a heart (19.0).
					if (player.getHealth() == 20) {
						Pig pig = (Pig) player.getVehicle();
						// getDirection returns a unit vector, so multiplying by 1 gives a speed of
						// one block per tick along the player's view.
						pig.setVelocity(player.getLocation().getDirection()
								.multiply(1));
					} else {
						player.sendMessage("Can't fly without full health");
					}
				}
			}
		}
	}
}
