/*
 * Calls down real lightning when a qualifying player interacts. A left click into air while
 * holding one stone axe grants strength and strikes one block above the block the player looks at,
 * up to 500 blocks away. Any other action that reports a clicked, non-air block strikes that block
 * instead, with no item needed.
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
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

/**
 * Interact listener sharing plugin.Lightnings, Se.player.Thor and "_Player_Thor" with
 * Se_Player_Thor.
 */
public class Se_Player_Thor_Inte implements Listener{


	public int number = 3;
	 private SpecialEffects plugin;
	 public Se_Player_Thor_Inte(SpecialEffects plugin) {
	        this.plugin = plugin;
	        number = plugin.getConfig().getInt("_Nuke");
	        
	    }
	 
	 public String trueString = "true";
	   public static Material[] Blocklist = {Material.SPONGE};
	   
	   @EventHandler(priority = EventPriority.NORMAL)
	   public void onPlayerInteract(PlayerInteractEvent event)
	   {
	       final Player player = event.getPlayer();
	       // The target is found for every interact, before the list, permission and config checks
	       // decide whether it is used.
	       Block target = player.getTargetBlock(null, 500);
	       Location l = target.getLocation();
	       String playerName = player.getName();
	       
	       if (this.plugin.Lightnings.contains(playerName)) {
				if (player.hasPermission("Se.player.Thor")) {
					if (trueString.equals(this.plugin.getConfig().getString("_Player_Thor"))){
						if(event.getAction() == Action.LEFT_CLICK_AIR){
							
							ItemStack item = new ItemStack(Material.STONE_AXE, 1);
							    
							// ItemStack.equals compares against a fresh stack of one stone axe, so
							// the held stack must match it, amount 1 included; a stack of two axes
							// fails.
							if (player.getItemInHand().equals(item)){


								player.addPotionEffect(PotionEffectType.INCREASE_DAMAGE.createEffect(100000000, 50));
								l.setY(l.getY()+1);
								
								Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.MOBSPAWNER_FLAMES, 0);
								player.getWorld().strikeLightning(l);
								Bukkit.getPlayer(playerName).getWorld().playEffect(l, Effect.MOBSPAWNER_FLAMES, 0);
								
							}
							
							
				}else if(event.getClickedBlock() != null){
						
						// Reached for any action other than LEFT_CLICK_AIR that has a clicked
						// block, with no item check; strikeLightning here is the real strike,
						// unlike the effect-only one in the move listener.
						Block block = event.getClickedBlock();
						Material clickedType =  block.getType();
						
						if(clickedType !=  Material.AIR){
							
							player.getWorld().strikeLightning(block.getLocation());
						
						}
						
					}
					
				}
			
			}
		}
	   }


	   
	   
	   
}
