/*
 * Registers a sponge as a mine when a player with mine mode on places it, adding its location key
 * to the plugin's mine set. While mine mode is on, any placement also moves a player on tutorial
 * step 3 to step 4. It tells them how to build the layout the move listener detects.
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
import org.bukkit.event.block.BlockPlaceEvent;

public class Se_Explosions_Mine_Register implements Listener
{

	public int number = 3;
	private SpecialEffects plugin;

	/**
	 * Holds one entry, so the loop body below runs once per placement.
	 */
	public static Material[] Blocklist = { Material.SPONGE };

	public String trueString = "true";

	public Se_Explosions_Mine_Register(SpecialEffects plugin)
	{
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_C4");

	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockPlace(BlockPlaceEvent event)
	{
		Material block = event.getBlock().getType();
		Player player = event.getPlayer();
		Location loc = event.getBlockPlaced().getLocation();
		for (Material blocked : Blocklist)
		{
			{
				if (blocked == Material.SPONGE)
				{

				}
			}

			// The player's name must be in both the enabled set and the mine-mode set. The
			// tutorial part below ignores the block type, so placing any block advances it.
			if ((this.plugin.enabledPlayers.contains(player.getName())) && (this.plugin.Mines.contains(player.getName())))
			{
				if(this.plugin.Tut_3.contains(player.getName()))
				{

					player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " +plugin.getDescription().getVersion() + "]*************");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Sweet.");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "It's highly recommended that you are in creative mode on this");


					// The torch hint appears only in redstone mode. It matches the move listener's
					// check one block under the sponge.
					if (this.trueString.equals(this.plugin.getConfig().getString("_Mine_Redstone")))
					{
						player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now place a redstone torch under the sponge");
					}

					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Place one block above the sponge and then walk on that block.");



					player.sendMessage(ChatColor.DARK_GREEN + "****************:[By ExampleDev.]:****************");


					this.plugin.Tut_4.add(player.getName());
					this.plugin.Tut_3.remove(player.getName());

				}
				// Registration also needs the se.explosions.mine permission and a sponge. The key
				// is built the same way as in the other mine listeners, and save follows each add.
				if ((player.hasPermission("se.explosions.mine")) && (block == Material.SPONGE))
				{
					String s = new SerializableLocation(loc).unpack().toString();
					this.plugin.MinesBlock.add(s);
					this.plugin.MinesBlock.save();
					if (this.trueString.equals(this.plugin.getConfig().getString("_Mine_Redstone"))) {

						player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] You Created a" + ChatColor.DARK_RED + " Mine redstone " + ChatColor.DARK_GREEN + " block at " + ChatColor.RED + s);
					}
					else {
						player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] You Created a" + ChatColor.DARK_RED + " Mine " + ChatColor.DARK_GREEN + " block at " + ChatColor.RED + s);
					}
				}
			}
		}
	}
}
