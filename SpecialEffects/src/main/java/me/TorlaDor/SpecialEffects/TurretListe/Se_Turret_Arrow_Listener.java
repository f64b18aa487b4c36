/*
 * Tracks which players are standing on a registered arrow turret block. On each move it builds a
 * string key from the block under the player's feet and looks it up in the plugin's TurretArrow
 * location set, which Se_Turret_Arrow_Register fills. Standing on a registered iron block adds the
 * player's name to TurretArrows. A registered key whose block is no longer iron is dropped from
 * the set. Moving while over an unregistered location removes a listed player from TurretArrows,
 * with a sound and a message.
 */
package me.TorlaDor.SpecialEffects.TurretListe;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Se_Turret_Arrow_Listener implements Listener {
	public int number = 6;

	public int number1 = 1;

	public int number2 = 1;

	public String trueString = "true";

	private SpecialEffects plugin;

	public static Material[] Blocklist = { Material.ENDER_STONE };

	public Se_Turret_Arrow_Listener(SpecialEffects spe) {
		this.plugin = spe;
		this.number = spe.getConfig().getInt("_Mine");
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerMoveEvent(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		Location below = player.getLocation();
		// Subtracting one from Y gives the block the player stands on; for example, feet at y=64.0
		// give the block at y=63.
		below.setY(below.getY() - 1.0D);
		Block blockBelow = below.getBlock();
		Material type = blockBelow.getType();
		String playerName = player.getName();
		Block block = below.getBlock();
		Location blockLocation = block.getLocation();
		// The key is built from the block's location with the same SerializableLocation call the
		// register uses, so both produce the same string for the same block.
		String locationKey = new SerializableLocation(blockLocation).unpack()
				.toString();
		if (this.plugin.TurretArrow.contains(locationKey)) {
			if (type != Material.AIR) {
				if (type == Material.IRON_BLOCK) {
					// The contains check makes activation happen once per stay; later moves on the
					// same block send no repeated message or sound.
					if (!this.plugin.TurretArrows.contains(playerName)) {
						this.plugin.TurretArrows.add(playerName);

						player.sendMessage(ChatColor.DARK_GREEN
								+ "[SpecialEffects] You Activated a"
								+ ChatColor.DARK_RED + " ArrowTurret"
								+ ChatColor.DARK_GREEN + " at " + ChatColor.RED
								+ locationKey);

						Location location = player.getLocation();
						Bukkit.getPlayer(playerName)
								.getWorld()
								.playSound(location,
										Sound.BLAZE_HIT,
										1.0F, 0.0F);
					}
				} else {
					// A stored location whose block is neither iron nor air is removed here, and a
					// location over air is removed just below. The player is not removed from
					// TurretArrows in this branch; that happens on a later move, once the key is
					// gone.
					this.plugin.TurretArrow.remove(locationKey);
				}
			} else
				this.plugin.TurretArrow.remove(locationKey);
		} else if (this.plugin.TurretArrows.contains(playerName)) {
			this.plugin.TurretArrows.remove(playerName);

			Location location = player.getLocation();
			Bukkit.getPlayer(playerName)
					.getWorld()
					.playSound(location, Sound.BLAZE_DEATH, 1.0F,
							0.0F);
			player.sendMessage(ChatColor.DARK_RED
					+ "[SpecialEfects] ArrowTurret Deactivated");
		}
	}
}
