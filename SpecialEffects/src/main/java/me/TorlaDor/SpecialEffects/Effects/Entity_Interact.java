package me.TorlaDor.SpecialEffects.Effects;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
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

/**
 * Lets players in plugin.Ride mount mobs and other players by right-clicking them, steers ridden
 * cows and withers, and stops withers from targeting.
 */
public class Entity_Interact implements Listener{
	public int number = 3;
	
	
	private SpecialEffects plugin;
	
	public static Material Blocklist[] = {
	Material.SPONGE};
	
	public Entity_Interact(SpecialEffects plugin) {
		
			this.plugin = plugin;
			number = plugin.getConfig().getInt("_C4");
		
		
	}
	
	@EventHandler

	public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {

	Entity rightClicked = event.getRightClicked();

	EntityType clickedType = rightClicked.getType();

	String clickedName = clickedType.getName();

	final Player Giveplayer = event.getPlayer();
	String En1 = Giveplayer.getName();

	 // Clicks from players outside plugin.Ride are left alone.
	 if(plugin.Ride.contains(En1)){


	 // Each branch returns after mounting, so at most one passenger assignment happens per click.
	 if(rightClicked instanceof Cow ){

		 Cow es = (Cow )rightClicked;
Location me = Giveplayer.getLocation();
Location you = es.getLocation();
es.setPassenger(Giveplayer);
return;

	}
	 if(rightClicked instanceof Sheep ){
		 Sheep es = (Sheep )rightClicked;
Location me = Giveplayer.getLocation();
Location you = es.getLocation();
es.setPassenger(Giveplayer);
return;

	}
	 if(rightClicked instanceof Zombie ){

		 Zombie es = (Zombie )rightClicked;
Location you = es.getLocation();
Location Mine = Giveplayer.getLocation();
// A zombie also drops one pair of gold boots at the player's feet before the player mounts it.
ItemStack ir = new ItemStack (Material.GOLD_BOOTS, 1);
es.getWorld().dropItem(Mine, ir);
es.setPassenger(Giveplayer);
return;

	}
	 if(rightClicked instanceof Skeleton ){
		 Skeleton es = (Skeleton )rightClicked;
Location me = Giveplayer.getLocation();
Location you = es.getLocation();
es.setPassenger(Giveplayer);
return;

	}
	 
	 if(rightClicked instanceof Player ){
		 Player es = (Player )rightClicked;
Location me = Giveplayer.getLocation();
Location you = es.getLocation();
es.setPassenger(Giveplayer);
return;

		} if(rightClicked instanceof Wither ){

		 // The wither branch is last, so it needs no return.
		 Wither es = (Wither )rightClicked;
Location me = Giveplayer.getLocation();
Location you = es.getLocation();
es.setPassenger(Giveplayer);

}
	 }
	}
	/**
	 * Only a right-click in the air while riding a cow steers it. Checking inBoat first means
	 * getVehicle() is not null here.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void interact(PlayerInteractEvent event) {
        Player player = event.getPlayer();

        ItemStack Inhand = player.getItemInHand();

        Material IHD = Inhand.getType();
        Action a = event.getAction();
        Boolean inBoat = player.isInsideVehicle();
		if ((a == Action.RIGHT_CLICK_AIR) && (inBoat)) {
		            if ((player.getVehicle() instanceof Cow)) {
		          if ( (inBoat)) {

		        		Cow cc = (Cow) player.getVehicle();

										Location l = player.getLocation();
								// pushes the ridden cow in the direction the rider is looking
								cc.setVelocity(player.getLocation().getDirection()
										.multiply(1));
								cc.getLocation().setPitch((float)player.getLocation().getDirection().angle(player.getLocation().getDirection()));				                

		                return;
		        }
				return;
		    }
		        }
	}
	/**
	 * Same steering for a ridden wither. Its target is also cleared so it does not chase anything
	 * after moving.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void interact1(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        ItemStack Inhand = player.getItemInHand();

        Material IHD = Inhand.getType();
        Action a = event.getAction();
        Boolean inBoat = player.isInsideVehicle();
		if ((a == Action.RIGHT_CLICK_AIR) && (inBoat)) {
		            if ((player.getVehicle() instanceof Wither)) {
		          if ( (inBoat)) {

		        		Wither w = (Wither) player.getVehicle();

										Location l = player.getLocation();
								w.setVelocity(player.getLocation().getDirection()
										.multiply(1));
								w.getLocation().setPitch((float)player.getLocation().getDirection().angle(player.getLocation().getDirection()));				                

			    w.setTarget(null);
  
		                return;
		        }
				return;
		    }
		        }
	}
	@EventHandler(priority = EventPriority.HIGH)
	public void interact2(EntityTargetEvent event) {
     
		Entity attacker = event.getEntity();
		
		  EntityType attackerType = attacker.getType();

		// This applies to every wither, whether ridden or not.
		if (!(attacker instanceof Wither)) return; 

// withers never pick a target
event.setTarget(null);
// Both cancelling and clearing the target are done, so the wither ends with no target either way.
event.setCancelled(true);
Wither sk = (Wither)attacker;
sk.setTarget(null);
	
		        }	
	
	}
