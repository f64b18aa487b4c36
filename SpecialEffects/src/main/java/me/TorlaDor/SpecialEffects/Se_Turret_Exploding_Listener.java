/*
 * Tracks which players stand on a registered exploding-turret block. On each move it builds the
 * SerializableLocation key of the block under the player and looks it up in the shared TurretExplo
 * collection. Standing on a match adds the player to TurretExploders; a move onto any unregistered
 * block removes them. Each change is announced by a message and a blaze sound.
 * Se_Turret_Exploding_NewRi reads TurretExploders, so firing works only while a player is listed
 * there.
 */
package me.TorlaDor.SpecialEffects;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Se_Turret_Exploding_Listener  implements Listener {
	public int number = 6;
	public int number1 = 1;
	public int number2 = 1;
	public String trueString = "true";
	private SpecialEffects plugin;
	public static Material[] Blocklist = {Material.ENDER_STONE};

	
	public Se_Turret_Exploding_Listener(SpecialEffects plugin){
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_Mine");  
	}

	
	@EventHandler(priority=EventPriority.NORMAL)
	public void onPlayerMoveEvent(PlayerMoveEvent event){
		Player player = event.getPlayer();
		Location loc = player.getLocation();
		// Lowering Y by one makes loc point at the block under the player's feet, which is the
		// block checked as a turret.
		loc.setY(loc.getY() - 1);	
		Material block = loc.getBlock().getType();
		String playerName = player.getName();
		Location blockLocation = loc.getBlock().getLocation();
		// The key comes from the block's location, not the player's, so every spot on one block
		// maps to the same string.
		String locationKey = new SerializableLocation(blockLocation).toString();	
		if(plugin.TurretExplo.contains(locationKey)){
			// A registered location whose block is now air is dropped from TurretExplo, so it
			// stops matching on later moves.
			if(block == Material.AIR){
				plugin.TurretExplo.remove(locationKey);
				player.sendMessage("This used to be a TurretBlock bur it's now gliched out to air");
			}else{
				// The contains check makes the message and sound play once per stay on the turret,
				// not on every move while standing there.
				if(!plugin.TurretExploders.contains(playerName)){
				plugin.TurretExploders.add(playerName);
				player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] You Activated a" + ChatColor.DARK_RED + " ExplodingTurret" + ChatColor.DARK_GREEN + " at " +  ChatColor.RED + locationKey);
				Location loc2 = player.getLocation();
				Bukkit.getPlayer(playerName).getWorld().playSound(loc2, Sound.BLAZE_HIT, 1, 0);
				}
			}
		} else {
			// Only a listed player leaving the turret triggers this, so ordinary moves elsewhere
			// stay silent.
			if(plugin.TurretExploders.contains(playerName)){
				plugin.TurretExploders.remove(playerName);
				Location loc3 = player.getLocation();
				Bukkit.getPlayer(playerName).getWorld().playSound(loc3, Sound.BLAZE_DEATH, 1, 0);
				player.sendMessage(ChatColor.DARK_RED + "[SpecialEfects] ExplodingTurret Deactivated" );
			}
		}
	}
}
