/*
 * When any player breaks a block whose position key is in plugin.Blindeness, the key is removed,
 * the set is saved at once and the breaker is told. The key uses the same SerializableLocation
 * format that the blindness move listener looks up, so later moves over that spot no longer blind
 * anyone.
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

public class Se_Blocks_Blindeness_Unregister implements Listener {

	public int number = 3;

	private SpecialEffects plugin;

	public static Material[] Blocklist = { Material.SPONGE };

	public String trueString = "true";

	public Se_Blocks_Blindeness_Unregister(SpecialEffects plugin) {
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_C4");
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockBreak(BlockBreakEvent event) {
		Player p = event.getPlayer();
		Location loc = event.getBlock().getLocation();
		String s = new SerializableLocation(loc).toString();
		if (plugin.Blindeness.contains(s)) {
			plugin.Blindeness.remove(s);
			plugin.Blindeness.save();
			p.sendMessage(ChatColor.DARK_RED
				+ "[SpecialEffets] BlindenessEffectBlock unrergistered.");
		}
	}
}
