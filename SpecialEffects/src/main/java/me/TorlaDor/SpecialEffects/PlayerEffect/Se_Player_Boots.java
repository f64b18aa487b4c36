/*
 * Turns players in plugin.Balrog into a fire trail while the _Player_Balrog config value is the
 * string true. On each move they get strength and forced sprinting, and their block coordinates
 * are written to plugin.customConfig and saved to disk. Smoke and spawner flames play at their
 * feet, and they are set burning. Unless a player is in plugin.TeleporterIn, the block at their
 * feet becomes fire; if that block was water, the player is removed from plugin.Balrog and killed.
 */
package me.TorlaDor.SpecialEffects.PlayerEffect;

import java.io.IOException;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffectType;

public class Se_Player_Boots implements Listener {

	public int number = 3;
	private SpecialEffects plugin;
	public String trueString = "true";
	public String String2 = "much";
	public static Material[] Blocklist = { Material.SPONGE };

	public Se_Player_Boots(SpecialEffects plugin) {
		this.plugin = plugin;
		number = plugin.getConfig().getInt("_Nuke");
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		Location l = player.getLocation();
		String playerName = player.getName();
		// trueString.equals(...) stays false when the config key is missing, instead of throwing.
		if (plugin.Balrog.contains(playerName)
				&& trueString.equals(plugin.getConfig().getString("_Player_Balrog"))) {
			// Amplifier 50 means strength level 51.
			player.addPotionEffect(PotionEffectType.INCREASE_DAMAGE
					.createEffect(100000000, 50));
			l.setY(l.getY() - 1);
			// The keys are the player name followed by ,X ,Y or ,Z. Each listed player's three
			// entries are overwritten on every move with block coordinates read from a fresh
			// getLocation().
			plugin.customConfig.set(player.getName() + ",X", player
					.getLocation().getBlockX());
			plugin.customConfig.set(player.getName() + ",Y", player
					.getLocation().getBlockY());
			plugin.customConfig.set(player.getName() + ",Z", player
					.getLocation().getBlockZ());
			plugin.customConfig.options().copyDefaults(true);
			if (!player.isSprinting()) {
				player.setSprinting(true);
			}
			try {
				// The file is written on every move. An IOException is only printed, so the rest
				// of the effects still run.
				plugin.customConfig.save(plugin.customConfigFile);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			// This undoes the minus one above, so l is back at the player's feet for the smoke and
			// flames.
			l.setY(l.getY() + 1);
			Bukkit.getPlayer(playerName).getWorld()
					.playEffect(l, Effect.SMOKE, 0);
			Bukkit.getPlayer(playerName).getWorld()
					.playEffect(l, Effect.SMOKE, 10);
			Bukkit.getPlayer(playerName).getWorld()
					.playEffect(l, Effect.SMOKE, 20);
			Bukkit.getPlayer(playerName).getWorld()
					.playEffect(l, Effect.SMOKE, 30);
			Bukkit.getPlayer(playerName).getWorld()
					.playEffect(l, Effect.SMOKE, 40);
			Bukkit.getPlayer(playerName).getWorld()
					.playEffect(l, Effect.SMOKE, 50);
			Bukkit.getPlayer(playerName).getWorld()
					.playEffect(l, Effect.SMOKE, 60);
			Bukkit.getPlayer(playerName).getWorld()
					.playEffect(l, Effect.SMOKE, 70);
			Bukkit.getPlayer(playerName).getWorld()
					.playEffect(l, Effect.SMOKE, 80);
			Bukkit.getPlayer(playerName).getWorld()
					.playEffect(l, Effect.MOBSPAWNER_FLAMES, 0);
			// l moves one block up for the optional second flame, then back down to the feet
			// before the fire block is placed.
			l.setY(l.getY() + 1);
			if (trueString.equals(plugin.getConfig().getString(
					"_Se_Player_Balrog_Much_Fire")))
				Bukkit.getPlayer(playerName).getWorld()
						.playEffect(l, Effect.MOBSPAWNER_FLAMES, 0);
			l.setY(l.getY() - 1);
			// At 20 ticks per second, 400 ticks is 20 seconds of burning and 100 no-damage ticks
			// is 5 seconds.
			player.setFireTicks(400);
			player.setNoDamageTicks(100);
			Block block = l.getBlock();
			Material mat = l.getBlock().getType();
			if (!(plugin.TeleporterIn.contains(player.getName()))) {
				if (mat == Material.AIR) {
					block.setType(Material.FIRE);
				} else {
					if (mat == Material.SNOW) {
					}
					block.setType(Material.FIRE);
				}
				// The fire has replaced the block by now, so water is read from mat, the type
				// that was there before.
				Material matw = mat;
				if (matw == Material.WATER) {
					// Removing the name first means later move events skip this player, so none of
					// these effects are applied again.
					plugin.Balrog.remove(playerName);
					player.setFireTicks(0);
					player.setNoDamageTicks(0);
					player.setHealth(0);
				}
			}
		}
	}

}
