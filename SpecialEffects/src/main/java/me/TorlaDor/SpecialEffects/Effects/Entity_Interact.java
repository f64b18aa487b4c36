/*
 * Lets players named in plugin.Ride mount mobs, and lets them steer some of those mobs.
 * Right-clicking a cow, sheep, zombie, skeleton, player or wither makes the clicking player its
 * passenger. Two PlayerInteractEvent handlers push a ridden cow or wither along the rider's view
 * on each right-click in the air. A third handler cancels every target a wither picks. The
 * steering handlers do not check plugin.Ride, so they act on any rider.
 */
package me.TorlaDor.SpecialEffects.Effects;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Entity_Interact implements Listener{
	public int number = 3;
	
	
	private SpecialEffects plugin;
	
	public static Material Blocklist[] = {
	Material.SPONGE};
	
	public Entity_Interact(SpecialEffects plugin) {
		
			this.plugin = plugin;
			// Overwrites the default of 3 with the "_C4" config value when the listener is built.
			number = plugin.getConfig().getInt("_C4");
		
		
	}
	
	@EventHandler

	public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {

	Entity rightClicked = event.getRightClicked();

	final Player Giveplayer = event.getPlayer();
	String playerName = Giveplayer.getName();

	 // Only players whose name is in plugin.Ride can mount anything here; for everyone else the
	 // click passes with no effect.
	 if(plugin.Ride.contains(playerName)){


	 // The type checks run in order and each branch returns, so at most one branch runs; entities
	 // of other types are left alone.
	 if(rightClicked instanceof Cow ){

		 Cow es = (Cow )rightClicked;
es.setPassenger(Giveplayer);
return;

	}
	 if(rightClicked instanceof Sheep ){
		 Sheep es = (Sheep )rightClicked;
es.setPassenger(Giveplayer);
return;

	}
	 if(rightClicked instanceof Zombie ){

		 Zombie es = (Zombie )rightClicked;
Location feet = Giveplayer.getLocation();
// A single pair of gold boots is dropped on every mount click, at the rider's position rather than
// the zombie's.
ItemStack ir = new ItemStack (Material.GOLD_BOOTS, 1);
es.getWorld().dropItem(feet, ir);
es.setPassenger(Giveplayer);
return;

	}
	 if(rightClicked instanceof Skeleton ){
		 Skeleton es = (Skeleton )rightClicked;
es.setPassenger(Giveplayer);
return;

	}
	 
	 // Another player can be mounted the same way as a mob.
	 if(rightClicked instanceof Player ){
		 Player es = (Player )rightClicked;
es.setPassenger(Giveplayer);
return;

		} if(rightClicked instanceof Wither ){

		 Wither es = (Wither )rightClicked;
es.setPassenger(Giveplayer);

}
	 }
	}
	/**
	 * Only a right-click in the air while riding a cow steers it. Checking inVehicle first means
	 * getVehicle() is not null here.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void interact(PlayerInteractEvent event) {
        Player player = event.getPlayer();

        Action a = event.getAction();
        Boolean inVehicle = player.isInsideVehicle();
		if ((a == Action.RIGHT_CLICK_AIR) && (inVehicle)) {
		            if ((player.getVehicle() instanceof Cow)) {
		          if ( (inVehicle)) {

		        		// The view direction is a unit vector and multiply(1) keeps that length,
		        		// so each click sets the cow's speed to one block per tick toward where
		        		// the rider looks, replacing its previous velocity.
		        		Cow cc = (Cow) player.getVehicle();

								// pushes the ridden cow in the direction the rider is looking
								cc.setVelocity(player.getLocation().getDirection()
										.multiply(1));
								cc.getLocation().setPitch(player.getLocation().getDirection().angle(player.getLocation().getDirection()));				                

		                return;
		        }
				return;
		    }
		        }
	}
	/**
	 * Steers a ridden wither in the same way as interact steers a cow, and also clears the
	 * wither's target after each push.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void interact1(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        Action a = event.getAction();
        Boolean inVehicle = player.isInsideVehicle();
		if ((a == Action.RIGHT_CLICK_AIR) && (inVehicle)) {
		            if ((player.getVehicle() instanceof Wither)) {
		          if ( (inVehicle)) {

		        		Wither w = (Wither) player.getVehicle();

								w.setVelocity(player.getLocation().getDirection()
										.multiply(1));
								w.getLocation().setPitch(player.getLocation().getDirection().angle(player.getLocation().getDirection()));				                

			    w.setTarget(null);
  
		                return;
		        }
				return;
		    }
		        }
	}
	/**
	 * Runs for every wither, ridden or not; events from any other entity return untouched.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void interact2(EntityTargetEvent event) {
     
		Entity attacker = event.getEntity();
		
		if (!(attacker instanceof Wither)) return; 

// withers never pick a target
event.setTarget(null);
event.setCancelled(true);
// Besides cancelling the event, this also clears the target the wither itself holds.
Wither sk = (Wither)attacker;
sk.setTarget(null);
	
		        }	
	
	}
