/*
 * Explodes the sponge a player is looking at when they click, if their name is in enabledPlayers,
 * nukemode and Click, using power read from config key "_Nuke". Such players also get 40 ticks of
 * damage immunity, and clicking anything but a sponge gives a message.
 */
package me.TorlaDor.SpecialEffects.ExTClick;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class Se_Explosions_Nuke_Click implements Listener {

	
	public int number = 25;
    private SpecialEffects plugin;
    public  static Material[] Blocklist = {Material.SPONGE};	
    public Se_Explosions_Nuke_Click(SpecialEffects plugin)
	{
		this.plugin = plugin;
		// A missing "_Nuke" key makes getInt return 0, which replaces the default of 25.
		number = this.plugin.getConfig().getInt("_Nuke");
	}
	
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event)
    {
        Player player = event.getPlayer();
		Block blocked = player.getTargetBlock(null, 500);
        Material block = blocked.getType();
        // Blocklist holds one entry, so this body runs once per event.
        for(Material m :Blocklist){
            if(block == Material.SPONGE);
            if(plugin.enabledPlayers.contains(player.getName())){
			if(plugin.nukemode.contains(player.getName())){
				
				if(plugin.Click.contains(player.getName())){
					
				    // This is set before the sponge check, so any qualifying click grants it:
				    // about two seconds at 20 ticks per second.
				    player.setNoDamageTicks(40);
					if(block == Material.SPONGE){
						
								blocked.setType(Material.AIR);

								player.getWorld().createExplosion(blocked.getLocation(), number);
						
					
						}
						else{
							player.sendMessage(ChatColor.DARK_RED+"[Explosions] You have to click the sponge");
						}
				}
				
				
			    }
		    }  
	    }
	 }
}
