/*
 * Reads RedstoneNukeBlocks on block break and works like the C4 break listener in
 * CircleListenerCB. The broken block's location is turned into a key, and if the key is in the
 * nuke set, the block one below is read. No permission or mode checks are made, and the set is not
 * changed, so the key stays stored.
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

/**
 * Breaking a block at a spot held in RedstoneNukeBlocks reports an unbinding when a redstone torch
 * sits right below it.
 */
public class CircleListenerCBr implements Listener{
	public int number = 3;
	private SpecialEffects plugin;
	public static Material[] Blocklist = { Material.SPONGE };

	public CircleListenerCBr(SpecialEffects instance) {
		this.plugin = instance;
		this.number = instance.getConfig().getInt("_C4");
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockBreak(BlockBreakEvent event) {
		Location Location = event.getBlock().getLocation();
		Player player = event.getPlayer();

		// Blocklist has one entry and the if has an empty body, so this runs exactly once.
		for (Material blocked : Blocklist) {

			if (blocked == Material.SPONGE) {}

				String pLoc = new SerializableLocation(Location).unpack().toString();

				if(plugin.RedstoneNukeBlocks.contains(pLoc)) {

					// Shifted in place after the key is built: a block broken at y=65 makes the
					// check look for a torch at y=64.
					Location.setY(Location.getY() - 1.0D);

					Material belowType = Location.getBlock().getType();

					if (belowType == Material.REDSTONE_TORCH_ON) {
						player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] Redstone Block Unbound.");
					}
				}
				}
			}
		}
