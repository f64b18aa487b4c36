/*
 * Makes a listed player invisible on each move. When the name is in plugin.Invisible, permission
 * Se.player.invisible is held and config "_Player_Invisibe" equals "true", an invisibility effect
 * is added and hidePlayer is called.
 */
package me.TorlaDor.SpecialEffects.PlayerEffect;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffectType;

public class Se_Player_Invisible implements Listener{

	public int number = 3;
	 private SpecialEffects plugin;
	 public Se_Player_Invisible(SpecialEffects plugin) {
	        this.plugin = plugin;
	        number = plugin.getConfig().getInt("_Nuke");
	        
	    }
	 
	 public String trueString = "true";
	   public static Material[] Blocklist = {Material.SPONGE};
	   
	   
	   
	   @EventHandler(priority = EventPriority.NORMAL)
	   public void onPlayerMove(PlayerMoveEvent event){


	       final Player player = event.getPlayer();
	       
	       String playerName = player.getName();
	       

			if (this.plugin.Invisible.contains(playerName)) {
				if (player.hasPermission("Se.player.invisible")) {
					if (trueString.equals(this.plugin.getConfig().getString("_Player_Invisibe"))){
						// Asked for again on every qualifying move, with duration 100000000 and
						// amplifier 50; nothing here removes it when the name leaves the list.
						player.addPotionEffect(PotionEffectType.INVISIBILITY.createEffect(100000000, 50));
						player.hidePlayer(player);
					}
					
				}
			
			}
	       
	
	       
	   
	}
}
