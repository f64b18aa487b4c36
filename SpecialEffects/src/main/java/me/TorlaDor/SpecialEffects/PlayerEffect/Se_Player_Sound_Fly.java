/*
 * Leaves a smoke and flame trail, with sounds, behind players while they fly. Each move event must
 * pass three checks: the name is in the plugin's Flyers set, the player holds Se.player.Fly, and
 * the _Player_Sound_Fly config value reads exactly "true". The effects play at once, and a lava
 * pop follows on a delayed task at the same location.
 */
package me.TorlaDor.SpecialEffects.PlayerEffect;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Se_Player_Sound_Fly implements Listener {
	public int number = 3;
	private SpecialEffects plugin;
	public String trueString = "true";
	public Se_Player_Sound_Fly(SpecialEffects p) {
		this.plugin = p;
		this.number = plugin.getConfig().getInt("_Nuke");


}
	public static Material Blocklist[] = {
		Material.SPONGE,
	};
	@EventHandler(priority= EventPriority.NORMAL)
	public void onPlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		final Location loc = player.getLocation();
		final String playerName = player.getName();
		// Calling equals on the constant means a missing config value fails the check instead of
		// throwing.
		if(plugin.Flyers.contains(playerName) && player.hasPermission("Se.player.Fly") && trueString.equals(plugin.getConfig().getString("_Player_Sound_Fly"))) {
		// Y is lowered one block, then raised again before any effect, so the smoke
		// starts at the feet.
		loc.setY(loc.getY() - 1);
	if(player.isFlying()) {
		loc.setY(loc.getY() + 1);
		Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 0);
		Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 10);
		Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 20);
		Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 30);
		Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 40);
		Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 50);
		Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 60);
		Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 70);
		Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 80);
		//Brought fire
		
		Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.MOBSPAWNER_FLAMES, 0);
		// Y goes from the feet to one block up for the second flame and back again, so the burp
		// and the delayed pop both play at the feet.
		loc.setY(loc.getY() + 1);
		Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.MOBSPAWNER_FLAMES, 0);
		loc.setY(loc.getY() - 1);
		Bukkit.getPlayer(playerName).getWorld().playSound(loc, Sound.BURP, 3, 0);
		// Every qualifying move event schedules a new 5-tick task. The task uses loc as it stands
		// after the step above.
		plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			public void run() {
		loc.getWorld().playSound(loc, Sound.LAVA_POP, 3, 0);
			}
		}
		,5l);
		
	}
	}
	}
}
