/*
 * Turns a click on a sponge into an explosion and a burst of arrows, for players who have switched
 * on all three required modes. The single handler finds the block the player is looking at and
 * checks the player's name against three name sets held by the plugin. When the target is a
 * sponge, it clears the sponge, explodes at that spot with a configured power and spawns arrows
 * there. Any other target gets a chat warning instead. The power is read once, when the listener
 * is built.
 */
package me.TorlaDor.SpecialEffects.ExTClick;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.util.Vector;

public class Se_Explosions_Spike_Click implements Listener
{
	/**
	 * Explosion power for createExplosion. The constructor replaces the 3 with the config value,
	 * and getInt gives 0 when the key and any default are absent.
	 */
	public int number = 3;
	private SpecialEffects plugin;

	/**
	 * Holds one entry, so the loop in onPlayerInteract runs its body exactly once per event.
	 */
	public static Material[] Blocklist = { Material.SPONGE };

	public Se_Explosions_Spike_Click(SpecialEffects plugin)
	{
		this.plugin = plugin;
		// Read only here, so this instance never sees later edits to the config.
		this.number = plugin.getConfig().getInt("_C4");

	}

	/**
	 * Runs for every kind of interaction the event carries, including clicks on air. The target
	 * comes from a ray cast, not from the event's clicked block, so it can be up to 500 blocks
	 * away.
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event)
	{
		Player player = event.getPlayer();

		// Passing null as the transparent set makes only air see-through, so the ray stops at the
		// first non-air block within 500 blocks.
		Block blocked = player.getTargetBlock(null, 500);
		Material block = blocked.getType();
		// Taken before the block changes. Block locations sit on whole coordinates, so the blast
		// and the arrows start from the block's lower corner, not its centre.
		Location location = blocked.getLocation();
		for (Material Block1 : Blocklist)
		{
			{
				if (block == Material.SPONGE)
				{

				}
			}

			// The player's name must be in all three sets; missing from any one, the player gets
			// neither the effect nor the warning.
			if ((this.plugin.enabledPlayers.contains(player.getName())) && (this.plugin.spikemode.contains(player.getName())) && (this.plugin.Click.contains(player.getName())))
			{
				// Gives 40 ticks of damage immunity, two seconds at the normal 20 ticks per
				// second. This happens before the sponge check, so the player gets it even when
				// the target is not a sponge.
				player.setNoDamageTicks(40);
				if (block == Material.SPONGE)
				{
					// Clearing the sponge makes it a one-shot charge: a second click on the same
					// spot finds no sponge and gets the warning.
					blocked.setType(Material.AIR);
					// Power is number, the "_C4" value read in the constructor.
					player.getWorld().createExplosion(blocked.getLocation(), this.number);
					// 88 arrows follow in four groups, all at speed 0.9, with growing spread: 21
					// at 30, 9 at 60, 33 at 90 and 25 at 150. Vector.getRandom gives each
					// component a value between 0 and 1, so every base direction leans toward
					// positive x, y and z. The spread value scatters each arrow around that
					// direction, more widely in the later groups.
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 30.0F);
					// Second group: 9 arrows with the spread doubled to 60.
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 60.0F);
					// Third group: 33 arrows at spread 90, the largest group.
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 90.0F);
					// Last group: 25 arrows at spread 150, the widest scatter.
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);
					player.getWorld().spawnArrow(location, Vector.getRandom(), 0.9F, 150.0F);

				}
				else
				{
					// Sent on every qualifying interaction whose target is not a sponge, so
					// repeated clicks elsewhere repeat the message.
					player.sendMessage(ChatColor.DARK_RED + "[Explosions] You have to click a sponge");
				}
			}
		}
	}
}
