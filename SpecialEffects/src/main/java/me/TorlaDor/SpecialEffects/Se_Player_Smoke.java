/*
 * Three checks gate the effect, in order: the name is in the shared plugin.Smoke set, the player
 * holds Se.player.smoke, and config "_Player_Smoke" reads "true". A missing key gives null and so
 * disables the effect. When all three pass, a burst of smoke plays at the player's position on
 * each move, head turns included.
 */
package me.TorlaDor.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Plays nine smoke effects at the location of players named in plugin.Smoke who hold
 * "Se.player.smoke", on every move event.
 */
public class Se_Player_Smoke implements Listener {
	public int number = 3;
	private SpecialEffects plugin;
	public String trueString = "true";
	public static Material[] Blocklist = {Material.SPONGE};

	public Se_Player_Smoke(SpecialEffects plugin){
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_Nuke");    
	}

	@EventHandler(priority=EventPriority.NORMAL)
			public void onPlayerMove(PlayerMoveEvent event)
			{
		Player player = event.getPlayer();
		Location loc = player.getLocation();
		String name = player.getName();
		// Membership is checked by the exact player name string.
		if(plugin.Smoke.contains(name)){
			if(player.hasPermission("Se.player.smoke")){
				if(trueString.equals(plugin.getConfig().getString("_Player_Smoke"))){
					// Y is shifted down and back, so the smoke plays at the player's own location.
					loc.setY(loc.getY() - 1);
					loc.setY(loc.getY() + 1);

					// Each call looks the player up again by name. The nine calls all use the same
					// location, with data values going from 0 to 80 in steps of 10.
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 0);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 10);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 20);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 30);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 40);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 50);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 60);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 70);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 80);
				}
			}
		}
	}
}
