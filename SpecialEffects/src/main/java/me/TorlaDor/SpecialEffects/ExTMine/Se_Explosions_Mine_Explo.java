/*
 * Detonates a registered mine when a player walks over it, treating the block two below the
 * player's position as the mine. On a match it first moves a player on tutorial step 4 to step 5.
 * It then takes one of four paths chosen by the "_Nobreak" and "_Mine_Redstone" switches, and each
 * path unregisters the key. A single Location object is shifted up and down, so each setY depends
 * on the ones before it.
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
import org.bukkit.event.player.PlayerMoveEvent;

public class Se_Explosions_Mine_Explo implements Listener
{

	public int number = 6;
	public int number1 = 1;
	public int number2 = 1;
	public String trueString = "true";
	private SpecialEffects plugin;

	public static Material[] Blocklist = { Material.ENDER_STONE };

	public Se_Explosions_Mine_Explo(SpecialEffects plugin)
	{
		this.plugin = plugin;

		this.number = plugin.getConfig().getInt("_Mine");

	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerMoveEvent(PlayerMoveEvent event)
	{
		Player player = event.getPlayer();
		Location loc = player.getLocation();
		if (this.trueString.equals(this.plugin.getConfig().getString("_Mines")))
		{
			// Example: a player standing at y 65 puts the cover block at 64 and the sponge at 63,
			// and the redstone check then looks at 62.
			loc.setY(loc.getY() - 2.0D);
			Material block = loc.getBlock().getType();
			Location loc1 = loc.getBlock().getLocation();
			String s = new SerializableLocation(loc1).unpack().toString();
			if ((this.plugin.MinesBlock.contains(s)) && (block == Material.SPONGE))
			{


				// The tutorial step advances before any torch check, so it happens even when the
				// redstone path does not explode.
				if(this.plugin.Tut_4.contains(player.getName()))
				{

					player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " +plugin.getDescription().getVersion() + "]*************");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Very Good.(Haven't i said that 3 times already?)");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "You now know how to make mines");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now we'll look at the player effects.");
					player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Command: /se player.balrog.");
					player.sendMessage(ChatColor.DARK_GREEN + "****************:[By ExampleDev.]:****************");


					this.plugin.Tut_5.add(player.getName());
					this.plugin.Tut_4.remove(player.getName());

				}




				if (this.trueString.equals(this.plugin.getConfig().getString("_Nobreak")))
				{
					if (this.trueString.equals(this.plugin.getConfig().getString("_Mine_Redstone")))
					{
						loc.setY(loc.getY() - 1.0D);
						Material blockR = loc.getBlock().getType();
						if (blockR == Material.REDSTONE_TORCH_ON)
						{
							// From the torch at 62, +3 reaches the player's level, 65, for the
							// blast. Then −2 returns to 63, which is set to sponge again, so the
							// block stays a sponge but is no longer registered.
							loc.setY(loc.getY() + 3.0D);
							loc.getWorld().createExplosion(loc.getBlock().getLocation(), this.number);
							loc.setY(loc.getY() - 2.0D);
							loc.getBlock().setType(Material.SPONGE);
							this.plugin.MinesBlock.remove(s);
						}
					}
					else
					{
						// Without redstone, +2 from the sponge at 63 gives 65 for the blast, then
						// −2 returns to 63.
						loc.setY(loc.getY() + 2.0D);
						loc.getWorld().createExplosion(loc.getBlock().getLocation(), this.number);
						loc.setY(loc.getY() - 2.0D);
						loc.getBlock().setType(Material.SPONGE);
						this.plugin.MinesBlock.remove(s);
					}
				}
				else if (this.trueString.equals(this.plugin.getConfig().getString("_Mine_Redstone")))
				{
					loc.setY(loc.getY() - 1.0D);
					Material blockR = loc.getBlock().getType();
					if (blockR == Material.REDSTONE_TORCH_ON)
					{
						// Climbs from 62 to 63 to clear the sponge, then to 64, then to 65 for the
						// blast.
						loc.setY(loc.getY() + 1.0D);
						loc.getBlock().setType(Material.AIR);
						loc.setY(loc.getY() + 1.0D);
						this.plugin.MinesBlock.remove(s);
						loc.setY(loc.getY() + 1.0D);
						loc.getWorld().createExplosion(loc.getBlock().getLocation(), this.number);
					}
				}
				else
				{
					// Clears the sponge at 63 and explodes at the cover block, 64, one level lower
					// than the other paths.
					loc.getBlock().setType(Material.AIR);
					loc.setY(loc.getY() + 1.0D);
					this.plugin.MinesBlock.remove(s);
					loc.getWorld().createExplosion(loc.getBlock().getLocation(), this.number);
				}
			}
		}
	}
}
