/*
 * Leaves a smoke trail behind players: each PlayerMoveEvent for a name in plugin.Smoke, with
 * permission Se.player.smoke and config "_Player_Smoke" equal to "true", plays smoke at the
 * player's location. Nothing else changes on the player or the world, no potion, fire or block.
 */
package me.TorlaDor.SpecialEffects.PlayerEffect;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Se_Player_Smoke implements Listener{
	public int number = 3;
	 private SpecialEffects plugin;
	 public Se_Player_Smoke(SpecialEffects plugin) {
	        this.plugin = plugin;
	        number = plugin.getConfig().getInt("_Nuke");
	        
	    }
	 
	 public String trueString = "true";
	   public static Material[] Blocklist = {Material.SPONGE};
	   
	   @EventHandler(priority = EventPriority.NORMAL)
	   public void onPlayerMove(PlayerMoveEvent event){


	       final Player player = event.getPlayer();
	       
	       Location l = player.getLocation();
	       String playerName = player.getName();
	       

			// plugin.Smoke is read on each event, so adding or removing a name turns the trail on
			// or off at the next move.
			if (this.plugin.Smoke.contains(playerName)) {
				if (player.hasPermission("Se.player.smoke")) {
					if (trueString.equals(this.plugin.getConfig().getString("_Player_Smoke"))){
						// The drop and raise cancel out, so the smoke plays at the player's own
						// location.
						l.setY(l.getY()-1);
						l.setY(l.getY()+1);
					
						// Nine effects at one spot, data 0 to 80 in steps of 10, fired again on
						// every move the event reports.
						Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 0);
						Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 10);
						Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 20);
						Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 30);
						Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 40);
						Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 50);
						Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 60);
						Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 70);
						Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 80);

					}
					
				}
			
			}
	       
	
	       
	   }
}
