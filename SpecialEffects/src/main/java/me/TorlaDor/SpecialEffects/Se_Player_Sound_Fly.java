/*
 * Plays a burst of effects around a flying player on every move. The player must be in the
 * plugin's Flyers set, hold Se.player.Fly, and config key _Player_Sound_Fly must read "true".
 * Smoke, a blaze-shoot effect, spawner flames at two heights and a burp sound then play at their
 * location. A walking player gets nothing, since all effects sit inside the isFlying check.
 */
package me.TorlaDor.SpecialEffects;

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
	public static Material[] Blocklist = {Material.SPONGE};

	public Se_Player_Sound_Fly(SpecialEffects plugin){
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_Nuke");    
	}

	@EventHandler(priority=EventPriority.NORMAL)
			public void onPlayerMove(PlayerMoveEvent event)
			{
		Player player = event.getPlayer();
		Location loc = player.getLocation();
		String name = player.getName();
		if(plugin.Flyers.contains(name)){
			if(player.hasPermission("Se.player.Fly")){
				if(trueString.equals(plugin.getConfig().getString("_Player_Sound_Fly"))){
					// Y drops a block here and rises back only inside the flying branch; loc is
					// not used outside it, so effects play at the player's own block.
					loc.setY(loc.getY() - 1);
					if (player.isFlying()){
						loc.setY(loc.getY() + 1);

						Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 0);
						Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 10);
						Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 20);
						Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 30);
						Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 40);
						Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 50);
						Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 60);
						Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 70);
						Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 80);
						Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.BLAZE_SHOOT, 0);
						Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.MOBSPAWNER_FLAMES, 0);

						// The second flame burst plays one block above the player, then Y returns
						// to the player's level for the sound.
						loc.setY(loc.getY() + 1);
						Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.MOBSPAWNER_FLAMES, 0);
						loc.setY(loc.getY() - 1);
						// Volume 3 makes the sound heard farther away than volume 1 would.
						Bukkit.getPlayer(name).getWorld().playSound(loc, Sound.BURP, 3, 0);


					}
				}
			}
		}
	}

}
