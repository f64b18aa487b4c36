/*
 * On any block break at a spot whose key is in RedstoneC4Blocks, looks at the block just below. If
 * that block is a redstone torch, an unbinding is reported to the breaker. There are no mode or
 * permission checks, and the key stays in the set.
 */
package me.TorlaDor.SpecialEffects.circles;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class CircleListenerCB implements Listener{
	public int number = 3;
	private SpecialEffects plugin;
	public static Material[] Blocklist = { Material.SPONGE };

	public CircleListenerCB(SpecialEffects instance) {
		this.plugin = instance;
		this.number = instance.getConfig().getInt("_C4");
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockBreak(BlockBreakEvent event) {
		Location Location = event.getBlock().getLocation();
		Player player = event.getPlayer();

		for (Material blocked : Blocklist) {

			if (blocked == Material.SPONGE) {}

				// The key comes from the broken block's location before the shift, so it names the
				// broken spot itself.
				String pLoc = new SerializableLocation(Location).unpack().toString();

				if(plugin.RedstoneC4Blocks.contains(pLoc)) {

					// The location is shifted in place, so a block broken at y=65 checks y=64 for
					// the torch.
					Location.setY(Location.getY() - 1.0D);

					Material belowType = Location.getBlock().getType();

					if (belowType == Material.REDSTONE_TORCH_ON) {
						player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] Redstone Block Unbound.");
					}
				}
				}
			}
		}
