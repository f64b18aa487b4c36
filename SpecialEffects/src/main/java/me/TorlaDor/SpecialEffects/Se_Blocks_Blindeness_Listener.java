/*
 * On each player move, when config "_Mines" is "true", the block under the player's feet is looked
 * up in plugin.Blindeness by the SerializableLocation string of its block position. If the
 * registered block is still solid, smoke plays at the player's feet and the player is blinded. If
 * it has turned to air, its key is dropped from the set. Se_Blocks_Blindeness_Unregister removes
 * keys when such a block is broken.
 */
package me.TorlaDor.SpecialEffects;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffectType;

public class Se_Blocks_Blindeness_Listener implements Listener {

	public int number = 6;
	public int number1 = 1;
	public int number2 = 1;
	public String trueString = "true";

	private SpecialEffects plugin;

	public static Material[] Blocklist = { Material.ENDER_STONE };

	public Se_Blocks_Blindeness_Listener(SpecialEffects plugin) {
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_Mine");
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerMoveEvent(PlayerMoveEvent event) {
		Player p = event.getPlayer();
		Location loc = p.getLocation();
		// A missing "_Mines" key yields null, which never equals "true", so the handler then does
		// nothing.
		if (trueString.equals(plugin.getConfig().getString("_Mines"))) {
			loc.setY(loc.getY() - 1);
			Material block = loc.getBlock().getType();
			String playerName = p.getName();

			// Snapping to the block's own location gives whole coordinates, so the key matches the
			// one the unregister listener builds from a broken block.
			Location blockLoc = loc.getBlock().getLocation();

			String s = new SerializableLocation(blockLoc).toString();

			if (plugin.Blindeness.contains(s)) {

				if (block != Material.AIR) {

					loc.setY(loc.getY() + 1);

					Bukkit.getPlayer(playerName).getWorld()
							.playEffect(loc, Effect.SMOKE, 0);
					Bukkit.getPlayer(playerName).getWorld()
							.playEffect(loc, Effect.SMOKE, 10);
					Bukkit.getPlayer(playerName).getWorld()
							.playEffect(loc, Effect.SMOKE, 20);
					Bukkit.getPlayer(playerName).getWorld()
							.playEffect(loc, Effect.SMOKE, 30);
					Bukkit.getPlayer(playerName).getWorld()
							.playEffect(loc, Effect.SMOKE, 40);
					Bukkit.getPlayer(playerName).getWorld()
							.playEffect(loc, Effect.SMOKE, 50);
					Bukkit.getPlayer(playerName).getWorld()
							.playEffect(loc, Effect.SMOKE, 60);
					Bukkit.getPlayer(playerName).getWorld()
							.playEffect(loc, Effect.SMOKE, 70);
					Bukkit.getPlayer(playerName).getWorld()
							.playEffect(loc, Effect.SMOKE, 80);

					// 2000 ticks is 100 seconds at 20 ticks per second, renewed on every move
					// while standing on the block.
					p.addPotionEffect(PotionEffectType.BLINDNESS.createEffect(
							2000, 50));

				} else {
					// Removed only from the set in memory; no save() call follows here.
					plugin.Blindeness.remove(s);
					p.sendMessage("This used to be a EffectBlock bur it's now gliched out to air");
				}
			}

		}
	}
}
