/*
 * Unregisters an exploding turret when its block is broken. The broken block's location is turned
 * into a string key through SerializableLocation. If the plugin's TurretExplo store holds that
 * key, the key is removed, the store is saved and the breaker is told. Registration elsewhere has
 * to build the key the same way for this lookup to match.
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

public class Se_Turret_Exploding_Unregister
  implements Listener {
  public int number = 3;
  private SpecialEffects plugin;
  public static Material[] Blocklist = { Material.SPONGE };

  public String trueString = "true";

  public Se_Turret_Exploding_Unregister(SpecialEffects instance)
  {
    this.plugin = instance;

    this.number = instance.getConfig().getInt("_C4");
  }

  @EventHandler(priority=EventPriority.NORMAL)
  public void onBlockBreak(BlockBreakEvent event) {
    Player player = event.getPlayer();


    Location location = event.getBlock().getLocation();
    // The unpacked location's toString is the key, so only the exact registered block position
    // matches.
    String locationKey = new SerializableLocation(location).unpack().toString();
    
    if (this.plugin.TurretExplo.contains(locationKey)) {
      this.plugin.TurretExplo.remove(locationKey);
      // Saved at once after removal; the event is left uncancelled, so the block still breaks.
      this.plugin.TurretExplo.save();
      player.sendMessage(ChatColor.DARK_RED + "[SpecialEffets] Exploding Turret unrergistered.");
    }
  }
}
