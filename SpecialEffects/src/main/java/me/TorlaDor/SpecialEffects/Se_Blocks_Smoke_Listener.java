/*
 * Runs on every player move while config "_Mines" is the string "true", and looks at the block
 * under the player's feet. If that block's serialized location is in plugin.SmokeBlocks and the
 * block is not air, nine smoke effects are played at the player's position. If the block has
 * turned to air, its key is dropped from the set and the player is told. Movement over unlisted
 * blocks does nothing.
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

public class Se_Blocks_Smoke_Listener implements Listener {
	public int number = 6;
	public int number1 = 1;
	public int number2 = 1;
	public String trueString = "true";
	private SpecialEffects plugin;
	public static Material[] Blocklist = { Material.ENDER_STONE };

	public Se_Blocks_Smoke_Listener(SpecialEffects plugin) {
		this.plugin = plugin;
		// Read from "_Mine", a different key from the "_Mines" switch checked in the handler.
		this.number = plugin.getConfig().getInt("_Mine");
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerMoveEvent(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		Location loc = player.getLocation();
		// The setting is fetched on every move, and a missing key yields null, which makes equals
		// false and skips the handler body.
		if (this.trueString.equals(this.plugin.getConfig().getString("_Mines"))) {
			// Drops the player's position one block, so feet at y=64.0 give the block at y=63.
			loc.setY(loc.getY() - 1);
			Material block = loc.getBlock().getType();
			String playerName = player.getName();
			// Uses the block's own aligned location for the key rather than the player's
			// fractional position.
			Location blockLoc = loc.getBlock().getLocation();
			String s = new SerializableLocation(blockLoc).toString();
			// Smoke Blocks
			if (plugin.SmokeBlocks.contains(s)) {
				if (block != Material.AIR) {
					// Moves back up to the player's position, so smoke appears where the player
					// stands and not inside the block.
					loc.setY(loc.getY() + 1);
					// The nine calls differ only in the data value, stepping 0, 10, ..., 80, and
					// each one looks the player up by name again.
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
				} else {
					// Removes the key from the set in memory; save() is not called on this path.
					this.plugin.SmokeBlocks.remove(s);
					player.sendMessage("This used to be a EffectBlock bur it's now gliched out to air");
				}
			}
		}
	}
}
