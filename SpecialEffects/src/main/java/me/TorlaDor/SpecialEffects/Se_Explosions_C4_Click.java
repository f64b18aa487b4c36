/*
 * On each player interaction, finds the block the player is aiming at within 500 blocks. For an
 * enabled player in both C4mode and Click, a targeted sponge is replaced by air and an explosion
 * of strength number is created there; any other target gets an error message. Players outside
 * those sets are ignored.
 */
package me.TorlaDor.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class Se_Explosions_C4_Click implements Listener {

	public int number = 3;
	private SpecialEffects plugin;

	public static Material[] Blocklist = { Material.SPONGE };

	public Se_Explosions_C4_Click(SpecialEffects plugin) {
		this.plugin = plugin;
		// Explosion power comes from config "_C4", replacing the default 3.
		this.number = plugin.getConfig().getInt("_C4");
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		// A null transparent set makes only air see-through, so the ray stops at the first solid
		// block up to 500 blocks away.
		Block blocked = player.getTargetBlock(null, 500);
		Material block = blocked.getType();
		int length = Blocklist.length;
		for (int i = 0; i < length; i++) {
			if (block == Material.SPONGE) {
			}

			if (plugin.enabledPlayers.contains(player.getName())) {
				if ((plugin.C4mode.contains(player.getName())))
					if (plugin.Click.contains(player.getName())) {
						if ((block == Material.SPONGE)) {
							// The sponge is cleared before the explosion is created at its
							// location.
							blocked.setType(Material.AIR);
							player.getWorld().createExplosion(
									blocked.getLocation(), this.number);
						} else {
							player.sendMessage(ChatColor.DARK_RED
									+ "[Explosions] You have to click a sponge");
						}
					}
			}
		}
	}
}
