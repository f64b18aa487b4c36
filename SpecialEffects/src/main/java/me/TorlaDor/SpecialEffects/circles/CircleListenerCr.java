/*
 * When a block is placed on a spot whose key is in RedstoneNukeBlocks, checks the block just below
 * it. A binding is reported only if that block is a redstone torch, the player's name is in
 * enabledPlayers, nukemode and Redstone, and they hold se.explosions.nuke. It sends only a message
 * and leaves every set unchanged.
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

public class CircleListenerCr implements Listener{
	public int number = 3;
	private SpecialEffects plugin;
	public static Material[] Blocklist = { Material.SPONGE };

	public CircleListenerCr(SpecialEffects instance) {
		this.plugin = instance;
		this.number = instance.getConfig().getInt("_C4");
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockPlace(BlockPlaceEvent event) {
		Location Location = event.getBlock().getLocation();
		Player player = event.getPlayer();

		// The key comes from the placed block's own location, taken before the shift below.
		String pLoc = new SerializableLocation(Location).unpack().toString();

		if(plugin.RedstoneNukeBlocks.contains(pLoc)) {

			for (Material blocked : Blocklist) {

				if (blocked == Material.SPONGE) {}

					// The key is already built, so moving down one only affects the torch check:
					// placed at y=65, torch checked at y=64.
					Location.setY(Location.getY() - 1.0D);

					Material belowType = Location.getBlock().getType();

					// The nuke mode and nuke permission stand where CircleListenerC checks C4mode
					// and se.explosions.C4.
					if ((plugin.enabledPlayers.contains(player.getName())) && plugin.nukemode.contains(player.getName()))
					{
						if ((plugin.Redstone.contains(player.getName())) && (player.hasPermission("se.explosions.nuke")))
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
