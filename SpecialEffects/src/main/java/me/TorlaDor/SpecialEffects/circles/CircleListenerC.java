/*
 * When a block is placed on a spot whose key is in RedstoneC4Blocks, looks at the block just below
 * it. A binding is reported only if that block is a redstone torch, the player's name is in
 * enabledPlayers, C4mode and Redstone, and the player holds se.explosions.C4. Only a message is
 * sent; no set changes.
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
import org.bukkit.event.block.BlockPlaceEvent;

public class CircleListenerC implements Listener{
	public int number = 3;
	private SpecialEffects plugin;
	public static Material[] Blocklist = { Material.SPONGE };

	public CircleListenerC(SpecialEffects instance) {
		this.plugin = instance;
		this.number = instance.getConfig().getInt("_C4");
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockPlace(BlockPlaceEvent event) {
		Location Location = event.getBlock().getLocation();
		Player player = event.getPlayer();

		// The key is built from the placed block's own location, before any shift.
		String pLoc = new SerializableLocation(Location).unpack().toString();

		if(plugin.RedstoneC4Blocks.contains(pLoc)) {

			for (Material blocked : Blocklist) {

				if (blocked == Material.SPONGE) {}

					// The shift comes after the key is built, so the key is the placed spot and
					// the type check is the block below: a block placed at y=65 checks the torch
					// at y=64.
					Location.setY(Location.getY() - 1.0D);

					Material belowType = Location.getBlock().getType();

					// The block below is read before these player checks, so it is read even for
					// players who don't qualify.
					if ((plugin.enabledPlayers.contains(player.getName())) && plugin.C4mode.contains(player.getName()))
					{
						if ((plugin.Redstone.contains(player.getName())) && (player.hasPermission("se.explosions.C4")))
						{
							if (belowType == Material.REDSTONE_TORCH_ON) {
								player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] Redstone Block Bound.");
							}					
						}
					}
				}
				}
			}
		}
