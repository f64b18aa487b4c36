/*
 * Runs on every block break. It moves the broken block's location up one, turns it into a key
 * through SerializableLocation, and checks the C4 set first, then the nuke set. The message is
 * sent only when the broken block is a redstone torch. Nothing is removed from either set, so the
 * binding entries stay stored.
 */
package me.TorlaDor.SpecialEffects.circles;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * On block break, tells the breaker a binding ended when the broken redstone torch sat directly
 * below a spot held in RedstoneC4Blocks or RedstoneNukeBlocks.
 */
public class CircleListenerB implements Listener{
	public int number = 3;
	private SpecialEffects plugin;
	public static Material[] Blocklist = { Material.REDSTONE_TORCH_ON };

	public CircleListenerB(SpecialEffects instance) {
		this.plugin = instance;
		this.number = instance.getConfig().getInt("_C4");
	}
	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockBreak(BlockBreakEvent event) {
		Block block = event.getBlock();
		// The type is read while the event runs, before the block is removed, so it is still the
		// torch being broken.
		Material blockType = block.getType();
		Location Location = event.getBlock().getLocation();
		Player player = event.getPlayer();

		for (Material blocked : Blocklist) {

			if (blocked == Material.REDSTONE_TORCH_ON) {}

				// The location is shifted in place: breaking a torch at y=64 looks up the key for
				// y=65.
				Location.setY(Location.getY() + 1.0D);

				String pLoc = new SerializableLocation(Location).unpack().toString();
				if(plugin.RedstoneC4Blocks.contains(pLoc))
				{
					if (blockType == Material.REDSTONE_TORCH_ON) {
						player.sendMessage(ChatColor.DARK_RED + "[Explosions] Redstone Block Unbound.");
					}
				}else if(plugin.RedstoneNukeBlocks.contains(pLoc)) 
				{
					if (blockType == Material.REDSTONE_TORCH_ON) {
						player.sendMessage(ChatColor.DARK_RED + "[Explosions] Redstone Block Unbound.");
					}
				}
			}
		}
	}
