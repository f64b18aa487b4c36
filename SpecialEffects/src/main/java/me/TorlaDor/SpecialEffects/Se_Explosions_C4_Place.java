/*
 * On each block placement by an enabled player in both C4mode and BlockPlace, the placed block is
 * turned back to air and the player gets 40 ticks of damage immunity. If the placed block was a
 * sponge, an explosion of strength number follows at its position. Other players' placements are
 * untouched.
 */
package me.TorlaDor.SpecialEffects;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class Se_Explosions_C4_Place implements Listener {

	public int number = 3;
	private SpecialEffects plugin;

	public static Material[] Blocklist = { Material.SPONGE };

	public Se_Explosions_C4_Place(SpecialEffects plugin) {
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_C4");
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockPlace(BlockPlaceEvent event) {
		// Captured before the block is set to air, so the sponge test below still sees the placed
		// material.
		Material block = event.getBlock().getType();
		Player player = event.getPlayer();
		Material[] materials;
		int length = (materials = Blocklist).length;
		for (int i = 0; i < length; i++) {
			Material blocked = materials[i];
			if (blocked == Material.SPONGE) {
			}

			if (plugin.enabledPlayers.contains(player.getName())) {
				if ((plugin.C4mode.contains(player.getName())))
					if (plugin.BlockPlace.contains(player.getName())) {
						// 40 ticks is two seconds at 20 ticks per second, covering the blast that
						// may follow.
						player.setNoDamageTicks(40);
						// Clears every placed block for these players, not only sponges.
						event.getBlock().setType(Material.AIR);

						if ((block == Material.SPONGE)) {

							player.getWorld().createExplosion(
									event.getBlockPlaced().getLocation(),
									this.number);
						}
					}
			}
		}
	}
}
