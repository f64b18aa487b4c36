/*
 * Turns each move of a listed player into a fire aura. The aura applies only while the player's
 * name is in plugin.Balrog, the player holds permission Se.player.balrog and config
 * "_Player_Balrog" reads "true". When all three hold, every PlayerMoveEvent grants a strength
 * effect, plays smoke and flames at the player, sets the player burning and briefly immune, and
 * sets the block at the feet on fire. The list and the config are read anew on each event, so
 * changes to either take effect at the next move.
 */
package me.TorlaDor.SpecialEffects.PlayerEffect;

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

public class Se_Player_Balrog implements Listener{
	public int number = 3;
	 private SpecialEffects plugin;
	 public Se_Player_Balrog(SpecialEffects plugin) {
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
	       

			// The list, the permission and the config are checked in that order; trueString.equals
			// means a missing config key yields false rather than an exception.
			if (this.plugin.Balrog.contains(playerName)) {
				if (player.hasPermission("Se.player.balrog")) {
					if (trueString.equals(this.plugin.getConfig().getString("_Player_Balrog"))){
						// Requested again on every qualifying move, with duration 100000000 and
						// amplifier 50.
						player.addPotionEffect(PotionEffectType.INCREASE_DAMAGE.createEffect(100000000, 50));
						l.setY(l.getY()-1);
						l.setY(l.getY()+1);
						
						
						
						
						// Nine smoke effects at the player's feet with data 0 to 80 in steps of
						// 10, then flames at the same spot.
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
						
						
						// Raised one block for a second flame effect above the feet, then lowered
						// back so the block lookup below uses the feet position.
						l.setY(l.getY()+1);
						
						Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.MOBSPAWNER_FLAMES, 0);
						
						l.setY(l.getY()-1);
						// 400 fire ticks is 20 seconds at the usual 20 ticks per second and 100
						// no-damage ticks is 5; both are set again on each move.
						player.setFireTicks(400);
						player.setNoDamageTicks(100);
						
						
						// Both branches set the feet block to fire, so whatever stood there, snow
						// included, is replaced; type keeps the material from before the change.
						Block c = l.getBlock();
						Material type =  l.getBlock().getType();
				        if(type == Material.AIR){
				        	c.setType(Material.FIRE);
				        }else{
				        	if(type == Material.SNOW){
				        	
				        	}
				        	c.setType(Material.FIRE);
				        }
				        
						// Standing in water ends the effect: the name leaves Balrog, fire and
						// invulnerability are cleared and health drops to 0. The fire has replaced
						// the block by now, so water is read from type, the one there before.
						Material in =  type;
				        if (in == Material.WATER){
				        	this.plugin.Balrog.remove(playerName);
				        	player.setFireTicks(0);
							player.setNoDamageTicks(0);
							player.setHealth(0);
				        }
					
						
						
					}
					
				}
			
			}
	       
	
	       
	   
}
	   }
