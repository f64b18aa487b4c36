/*
 * Gives a gun to players whose name is in the plugin's Once collection. When they right click with
 * a stick and hold at least one sulphur, it spends one sulphur and fires an arrow at triple speed.
 * It then plays smoke and a sound at the shooter's feet, pushes the shooter backwards and lifts
 * them slightly when they stand on a solid block. Without sulphur, the player gets a warning
 * message instead.
 */
package me.TorlaDor.SpecialEffects.guns;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Gun_ak47 implements Listener {
	public int number = 3;
	
	public Gun_ak47(SpecialEffects plugin) { 
		this.plugin = plugin;
		number  = plugin.getConfig().getInt("_C4"); 
	}

	
	
	
	
	

	public static Material[] Blocklist = {
		
		Material.SPONGE
	};

	//Get plugin
	 private SpecialEffects plugin;

	
	
	//Player interact event.
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		
		final Player player = event.getPlayer(); 
		String playerName = player.getName();
		
		 // One sulphur, so removeItem takes exactly one per shot even when the player holds a
		 // larger stack.
		 ItemStack m = new ItemStack(Material.SULPHUR, 1);  
		 
		Material hand = player.getItemInHand().getType();
		
		  // Every step below, including the sulphur check, is skipped for players not in Once, so
		  // they get no message either.
		  if(plugin.Once.contains(playerName)){ 
			  
		 // Only a right click with a stick fires.
		 if(hand == Material.STICK && (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK)){
		  
		 PlayerInventory inv = player.getInventory();

		 
				  if(inv.contains(Material.SULPHUR)){
					
					  inv.removeItem(m);
					  player.updateInventory();
					  Arrow arrow = player.shootArrow();
					  // Multiplying the velocity vector by 3 keeps the arrow's direction and
					  // triples its speed.
					  arrow.setVelocity(arrow.getVelocity().multiply(3));
					  Location location = player.getLocation();
					  // Nine smoke effects with data values from 0 up to 80 in steps of 10, all at
					  // the same spot.
					  Bukkit.getPlayer(playerName).getWorld().playEffect(location, Effect.SMOKE, 0);
					  	Bukkit.getPlayer(playerName).getWorld().playEffect(
								location, Effect.SMOKE,
								10);
					  	Bukkit.getPlayer(playerName).getWorld().playEffect(
								location, Effect.SMOKE,
								20);
					  	Bukkit.getPlayer(playerName).getWorld().playEffect(
								location, Effect.SMOKE,
								30);
					  	Bukkit.getPlayer(playerName).getWorld().playEffect(
								location, Effect.SMOKE,
								40);
					  	Bukkit.getPlayer(playerName).getWorld().playEffect(
								location, Effect.SMOKE,
								50);
					  	Bukkit.getPlayer(playerName).getWorld().playEffect(
								location, Effect.SMOKE,
								60);
					  	Bukkit.getPlayer(playerName).getWorld().playEffect(
								location, Effect.SMOKE,
								70);
					  	Bukkit.getPlayer(playerName).getWorld().playEffect(
								location, Effect.SMOKE,
								80);
				
					  	Bukkit.getPlayer(playerName).getWorld().playSound(
								location, Sound.ITEM_BREAK,
								 5, 0);
						arrow.setBounce(false); //Doesnt bounce
					  	
					  	 
					  	 // The facing direction is a unit vector, so the factor -0.2 gives a push
					  	 // of length 0.2 straight away from where the player looks.
					  	 player.setVelocity(player.getLocation().getDirection().multiply(-.2));
					  	// Probes 0.2 below the feet, then the raise below nets +0.4: at y=64.0 it
					  	// checks the block at 63.8 and, if that is not air, teleports to 64.4.
					  	location.setY(location.getY() - .2);
					  	Block block = location.getBlock();
					  	Material belowType = block.getType();
	if(belowType != Material.AIR ){
		 location.setY(location.getY()  + .6);
		  player.teleport(location);
	}

					  
					  
					  

				  } //If you have the item then it will work
				  else{
					  player.sendMessage(ChatColor.DARK_RED + "You need more Sulphur to shoot");
				  }
				  
		  }		 
		  
		  }
		
		}
	
			}
