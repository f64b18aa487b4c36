/*
 * On any block break at a location stored in plugin.SmokeBlocks, removes that key, saves the set
 * and tells the player the smoke block is unregistered. No block type, mode or permission is
 * checked, so breaking any block at a stored spot clears it.
 */
package me.TorlaDor.SpecialEffects;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Se_Blocks_Smoke_Unregister implements Listener {

	public int number = 3;
	private SpecialEffects plugin;

	public static Material[] Blocklist = { Material.SPONGE };
	public String trueString = "true";

	public Se_Blocks_Smoke_Unregister(SpecialEffects plugin) {
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_C4");
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockBreak(BlockBreakEvent event) {
		Player player = event.getPlayer();
		Location loc = event.getBlock().getLocation();
		// Serialized from the broken block's location, the same kind of block-aligned key the
		// smoke listener tests.
		String s = new SerializableLocation(loc).toString();
		if (plugin.SmokeBlocks.contains(s)) {
			this.plugin.SmokeBlocks.remove(s);
			this.plugin.SmokeBlocks.save();
			player.sendMessage(ChatColor.DARK_RED
					+ "[SpecialEffets] SmokeEffectBlock unrergistered.");
		}
	}
}
