/*
 * Unregisters an arrow turret when its block is broken. The broken block's location is turned into
 * a string key through SerializableLocation. If the plugin's TurretArrow store holds that key, the
 * key is removed, the store is saved and the breaker is told. The key has to be built the same way
 * when turrets are registered, or the lookup here never matches.
 */
package me.TorlaDor.SpecialEffects.TurretUnRegi;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Se_Turret_Arrow_Unregister
  implements Listener {
  public int number = 3;
  private SpecialEffects plugin;
  public static Material[] Blocklist = { Material.SPONGE };

  public String trueString = "true";

  public Se_Turret_Arrow_Unregister(SpecialEffects instance)
  {
    this.plugin = instance;

    this.number = instance.getConfig().getInt("_C4");
  }

  @EventHandler(priority=EventPriority.NORMAL)
  public void onBlockBreak(BlockBreakEvent event) {
    Player player = event.getPlayer();


    Location location = event.getBlock().getLocation();
    // The key is the toString of the unpacked location, so any other block position gives another
    // key and leaves the store unchanged.
    String locationKey = new SerializableLocation(location).unpack().toString();
    
    if (this.plugin.TurretArrow.contains(locationKey)) {
      this.plugin.TurretArrow.remove(locationKey);
      // Saving right after the removal writes the change to storage; the break event is not
      // cancelled, so the block still breaks.
      this.plugin.TurretArrow.save();
      player.sendMessage(ChatColor.DARK_RED + "[SpecialEffets] Arrow Turret unrergistered.");
    }
  }
}
