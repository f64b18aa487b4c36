/*
 * When any block is broken, its SerializableLocation key is looked up in the shared TurretExplo
 * collection. On a match the key is removed, the collection saved, and the breaker told the turret
 * is unregistered. The key is built the same way as in Se_Turret_Exploding_Listener, so a broken
 * turret no longer activates there.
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
import org.bukkit.event.block.BlockBreakEvent;

public class Se_Turret_Exploding_Unregister implements Listener {
	public int number = 3;
	private SpecialEffects plugin;
	public static Material[] Blocklist = {Material.SPONGE};
	public String trueString = "true";

	public Se_Turret_Exploding_Unregister(SpecialEffects plugin){
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_C4");    
	}

	
	@EventHandler(priority=EventPriority.NORMAL)
			public void onBlockBreak(BlockBreakEvent event){
		Player player = event.getPlayer();
		Location loc = event.getBlock().getLocation();
		String s = new SerializableLocation(loc).toString();
			// Breaking a block that was never registered changes nothing and sends no message.
			if(plugin.TurretExplo.contains(s)){
				plugin.TurretExplo.remove(s);
				plugin.TurretExplo.save();
				player.sendMessage(ChatColor.DARK_RED + "[SpecialEffets] Exploding Turret unrergistered.");
			}

	}
}
