/*
 * Sets off a registered mine as soon as a player starts hitting it, if the config allows
 * detonation on damage. The block's location becomes the same string key that the place and break
 * listeners store. Only a sponge under a registered key explodes, and the key is then removed so
 * the mine fires once.
 */
package me.TorlaDor.SpecialEffects.ExTMine;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDamageEvent;

public class Se_Explosions_Mine_Damage implements Listener
{
	public int number = 6;
	public String trueString = "true";
	private SpecialEffects plugin;

	public static Material[] Blocklist = { Material.SPONGE };

	public Se_Explosions_Mine_Damage(SpecialEffects plugin)
	{
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_Mine");

	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockDmage(BlockDamageEvent event)
	{
		Block block = event.getBlock();
		Material blockType = block.getType();
		Location location = block.getLocation();
		for (Material blocked : Blocklist)
		{
			if (blocked == Material.SPONGE)
			{

			}
			String s = new SerializableLocation(location).unpack().toString();
			// Needs both the registration and the exact string "true" under
			// "_Mine_Explode_on_Damage". The config is read on each event, so the switch takes
			// effect without rebuilding the listener.
			if ((this.plugin.MinesBlock.contains(s)) && (this.trueString.equals(this.plugin.getConfig().getString("_Mine_Explode_on_Damage"))))
			{
				if (this.trueString.equals(this.plugin.getConfig().getString("_Mine_Redstone")))
				{
					// In redstone mode the block directly below must be a lit redstone torch. Y
					// moves down one to test it and back up before the sponge is cleared.
					location.setY(location.getY() - 1.0D);
					Material blockR = location.getBlock().getType();
					if (blockR == Material.REDSTONE_TORCH_ON)
					{
						location.setY(location.getY() + 1.0D);
						if (blockType == Material.SPONGE)
						{
							location.getBlock().setType(Material.AIR);
							location.getWorld().createExplosion(location.getBlock().getLocation(), this.number);
							this.plugin.MinesBlock.remove(s);
						}
					}
				}
				else if (blockType == Material.SPONGE)
				{
					location.getBlock().setType(Material.AIR);
					this.plugin.MinesBlock.remove(s);
					location.getWorld().createExplosion(location.getBlock().getLocation(), this.number);
				}
			}
		}
	}
}
