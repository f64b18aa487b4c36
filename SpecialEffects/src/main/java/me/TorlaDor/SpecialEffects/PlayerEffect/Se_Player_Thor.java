/*
 * On each move of a qualifying player, grants strength, plays flames at the feet and one block up,
 * and shows a lightning strike one block above the feet. strikeLightningEffect is the visual-only
 * strike, so it deals no damage and sets no fire. The 100 no-damage ticks set afterward are
 * renewed on each move.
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
import org.bukkit.potion.PotionEffectType;

/**
 * Move listener for names in plugin.Lightnings; it checks permission Se.player.Thor and config
 * "_Player_Thor".
 */
public class Se_Player_Thor implements Listener{

	public int number = 3;
	 private SpecialEffects plugin;
	 public Se_Player_Thor(SpecialEffects plugin) {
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
	       

			if (this.plugin.Lightnings.contains(playerName)) {
				if (player.hasPermission("Se.player.Thor")) {
					if (trueString.equals(this.plugin.getConfig().getString("_Player_Thor"))){
						// Same strength request as the Balrog listener, duration 100000000 and
						// amplifier 50, sent on every qualifying move.
						player.addPotionEffect(PotionEffectType.INCREASE_DAMAGE.createEffect(100000000, 50));
						l.setY(l.getY()-1);
						l.setY(l.getY()+1);
						
						
						
						
						
						Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.MOBSPAWNER_FLAMES, 0);
						// Raised so the lightning and second flames appear one block above the
						// feet, then lowered back.
						l.setY(l.getY()+1);
						player.getWorld().strikeLightningEffect(l);
						Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.MOBSPAWNER_FLAMES, 0);
						l.setY(l.getY()-1);
						
						player.setNoDamageTicks(100);
						
					
						
						
					}
					
				}
			
			}
	       
	
	       
	   
}
	   
}
