/*
 * On each move of a player named in the plugin's Invisible set who holds Se.player.invisible, and
 * only while config key _Player_Invisibe reads "true", grants the invisibility effect and calls
 * hidePlayer with that player as both viewer and target.
 */
package me.TorlaDor.SpecialEffects;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffectType;

public class Se_Player_Invisible implements Listener {
	public int number = 3;
	private SpecialEffects plugin;
	public String trueString = "true";
	public static Material[] Blocklist = {Material.SPONGE};

	public Se_Player_Invisible(SpecialEffects plugin){
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_Nuke");    
	}

	@EventHandler(priority=EventPriority.NORMAL)
			public void onPlayerMove(PlayerMoveEvent event)
			{
		Player player = event.getPlayer();
		String name = player.getName();
		if(plugin.Invisible.contains(name)){
			if(player.hasPermission("Se.player.invisible")){
				// The key must be spelled _Player_Invisibe in the config for this to pass.
				if(trueString.equals(plugin.getConfig().getString("_Player_Invisibe"))){
					player.addPotionEffect(PotionEffectType.INVISIBILITY.createEffect(100000000, 50));
					player.hidePlayer(player);
				}
			}
		}
	}
}
