package me.TorlaDor.SpecialEffects.guns;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

/**
 * Turns arrows shot by players in plugin.Once into close-range hits, then removes the arrow.
 */
public class Ak47_getter implements Listener {
	public int number = 3;


	
	private SpecialEffects plugin;
	public Ak47_getter(SpecialEffects plugin) { 
		this.plugin = plugin;
		// Replaces the default of 3, and getInt yields 0 when the key is missing.
		number  = plugin.getConfig().getInt("_Turret_Explsions"); 
		
		}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onProjectileHit(ProjectileHitEvent event){
	    Projectile entity = event.getEntity();
	    Player player;

	    if(entity instanceof Arrow)
	    {
	    	Arrow arrow = (Arrow)entity;
		
	          

	            LivingEntity shooter = arrow.getShooter(); // the entity that shot the arrow
	            
	           
	            
	            if(shooter instanceof Player)
	            {
	            	player = (Player) shooter; // Get the Player who shot the arrow
	            	String playerName = player.getName();
		            
	            	
		              // Arrows from players not in plugin.Once are left untouched.
		              if(plugin.Once.contains(playerName)){ 
		          
		            	
		            	
		            	
		            // Every online player is tested, the shooter included.
		            for (Player ppl : Bukkit.getOnlinePlayers()) { // For loop for all online players.
		                	

		                	  
		                	  
		                	  
		                	  
		  					
							// Landing within 0.2 blocks of the eyes is a head shot, taking 4
							// health, e.g. 20 to 16. The else-if keeps a head shot from also
							// taking body damage. Players in another world are out of reach.
							if (!ppl.getWorld().equals(arrow.getWorld())) continue;
							if (event.getEntity().getLocation().distance(ppl.getEyeLocation()) < .2) {
								ppl.setHealth(ppl.getHealth());
								// Health never goes below zero
								ppl.setHealth(Math.max(0, ppl.getHealth() - 4));
								player.getServer().broadcastMessage("HeadShot");
		                		arrow.remove(); //Remove Arrow
							}
							
							else if(event.getEntity().getLocation().distance(ppl.getLocation())  < .5) {
								
	                	
		                	 ppl.setHealth(ppl.getHealth());
							 // A body hit within 0.5 of the feet takes 2, clamped so 1 becomes 0.
							 ppl.setHealth(Math.max(0, ppl.getHealth() - 2));
	                		arrow.remove(); //Remove Arrow
	                		
	                		
							}
									}	
						
						
							// Runs after the loop, so the arrow goes whether or not anyone was
							// hit.
							arrow.setBounce(false); //Makes it so the arrow doesnt bounce
							arrow.remove(); //Remove Arrow
						  }
	            }
	        }
	    
}
	
	
	
	
	
	}
