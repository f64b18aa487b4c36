/*
 * Sets any entity a player right-clicks on fire, but only when that player's name is in the
 * plugin's Balrog collection. The constructor reads the config key "_C4" into number.
 */
package me.TorlaDor.SpecialEffects.Effects;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class Entity_Interact implements Listener {

	
	public int number = 3;
    private SpecialEffects plugin;
    public static Material[] Blocklist = {Material.SPONGE};
	public Entity_Interact(SpecialEffects plugin)
	{
		this.plugin = plugin;
		number = this.plugin.getConfig().getInt("_C4");
	}

 @EventHandler 
 public void onPlayerInteractEntity(PlayerInteractEntityEvent event) 
 {
  Entity entity = event.getRightClicked();
  Player player = event.getPlayer();
  String playername = player.getName();
  if (plugin.Balrog.contains( playername)) 
  {
   // 3000 fire ticks is 150 seconds at the normal rate of 20 ticks per second.
   entity.setFireTicks(3000);
  }
 }
}
