/*
 * Adds smoke, flames and a sound around a flying player. On each PlayerMoveEvent the effects play
 * at the player's location when the name is in plugin.Flyers, permission Se.player.Fly is held,
 * config "_Player_Sound_Fly" equals "true" and the player is currently flying. Listed players who
 * are walking get nothing, since the flight check gates all output.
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
	 public Se_Player_Sound_Fly(SpecialEffects plugin) {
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
	       

			if (this.plugin.Flyers.contains(playerName)) {
				if (player.hasPermission("Se.player.Fly")) {
					// A null config value fails the equals test instead of throwing.
					if (trueString.equals(this.plugin.getConfig().getString("_Player_Sound_Fly"))){
						// Lowered one block first; only the flying branch raises it back, and l is
						// not used outside that branch.
						l.setY(l.getY()-1);
						if (player.isFlying()) {
							l.setY(l.getY()+1);
					    	Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 0);
					    	Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 10);
							Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 20);
							Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 30);
							Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 40);
							Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 50);
							Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 60);
							Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 70);
							Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.SMOKE, 80);
							Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.MOBSPAWNER_FLAMES, 0);
							
							
							// Second flames one block higher, then back down so the burp sound
							// plays at the player's feet with volume 3 and pitch 0.
							l.setY(l.getY()+1);
							
							Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.MOBSPAWNER_FLAMES, 0);
							
							l.setY(l.getY()-1);
							Bukkit.getPlayer(playerName).getWorld().playSound(l, Sound.BURP, 3,0);
					    	
					    	
						} 
						
					}
					
				}
			
			}
	   }
	}
