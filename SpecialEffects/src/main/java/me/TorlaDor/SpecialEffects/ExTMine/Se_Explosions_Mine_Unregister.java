/*
 * Removes a mine's registration when its block is broken. It builds the same location key as the
 * other mine listeners and deletes it from the mine set.
 */
package me.TorlaDor.SpecialEffects.ExTMine;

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

public class Se_Explosions_Mine_Unregister implements Listener
{
	public int number = 3;

	private SpecialEffects plugin;

	public static Material[] Blocklist = { Material.SPONGE };
	public String trueString = "true";

	public Se_Explosions_Mine_Unregister(SpecialEffects plugin)
	{
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_C4");

	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockBreak(BlockBreakEvent event)
	{
		Player player = event.getPlayer();
		Location loc = event.getBlock().getLocation();
		String s = new SerializableLocation(loc).unpack().toString();
		// Runs for any player breaking any block, with no mode or permission check. Only a
		// registered key leads to the removal, the save and the message.
		if (this.plugin.MinesBlock.contains(s))
		{
			this.plugin.MinesBlock.remove(s);
			this.plugin.MinesBlock.save();
			player.sendMessage(ChatColor.DARK_RED + "[SpecialEffets] Mine block unrergistered.");
		}
	}
}
