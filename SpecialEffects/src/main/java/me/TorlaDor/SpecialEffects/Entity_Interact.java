/*
 * When a player whose name is in plugin.Balrog right-clicks an entity, that entity is set burning;
 * clicks by anyone else have no effect.
 */
package me.TorlaDor.SpecialEffects;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class Entity_Interact implements Listener {

	public int number = 3;
	private SpecialEffects plugin;

	public static Material[] Blocklist = { Material.SPONGE };

	public Entity_Interact(SpecialEffects plugin) {
		this.plugin = plugin;
		// Loaded from config key "_C4", replacing the default 3.
		this.number = plugin.getConfig().getInt("_C4");
	}

	@EventHandler
	public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {
		
		Entity entity = event.getRightClicked();
		Player player = event.getPlayer();
		String playername = player.getName();
		
		if(plugin.Balrog.contains(playername)){
			// 3000 fire ticks is 150 seconds at the game's 20 ticks per second.
			entity.setFireTicks(3000);
		}
	}
}
