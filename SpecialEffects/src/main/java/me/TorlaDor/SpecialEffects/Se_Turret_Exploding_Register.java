/*
 * Registers exploding turrets. When a permitted player in TurretPlacersExplo places an iron block,
 * the block's location string is added to TurretExplo and saved, but only if config
 * "_Turret_Explo" is "true"; otherwise the player is told turrets are off. That string is the key
 * Se_Turret_Exploding_Listener builds from the block under a player's feet, and the one
 * Se_Turret_Exploding_Unregister removes when the block is broken.
 */
package me.TorlaDor.SpecialEffects;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * When a player in TurretPlacersExplo who holds "se.turret.exploding" places an iron block, its
 * location is stored as an exploding turret and saved.
 */
public class Se_Turret_Exploding_Register implements Listener {
	public int number = 3;
	private SpecialEffects plugin;
	public static Material[] Blocklist = {Material.SPONGE};
	public String trueString = "true";


	public Se_Turret_Exploding_Register(SpecialEffects plugin){
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_C4");    
	}

	@SuppressWarnings("deprecation")
	@EventHandler(priority=EventPriority.NORMAL)
			public void onBlockPlace(BlockPlaceEvent event){
		Material block = event.getBlock().getType();
		Player player = event.getPlayer();
		// A block's location has whole-number coordinates, so this key matches the one the move
		// listener builds from loc.getBlock().getLocation().
		Location loc = event.getBlockPlaced().getLocation();
		if(plugin.TurretPlacersExplo.contains(player.getName())){
			if(player.hasPermission("se.turret.exploding")){
				if(block == Material.IRON_BLOCK){
					String s = new SerializableLocation(loc).toString();
					// The location is stored and saved only when the config allows turrets.
					if(trueString.equals(plugin.getConfig().getString("_Turret_Explo"))){
					plugin.TurretExplo.add(s);
					// Saved right after the add, the same order Unregister uses after each
					// removal.
					plugin.TurretExplo.save();
					player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] You Created a" + ChatColor.DARK_RED + " ExplodingTurret" + ChatColor.DARK_GREEN + " at " +  ChatColor.RED + s);
					}
					else{
					player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] You Cant't create a " + ChatColor.DARK_RED + " Exploding turret" + ChatColor.DARK_GREEN + " on " +  ChatColor.RED + "This server!");
					}
				}
			}
		}
	}
}
