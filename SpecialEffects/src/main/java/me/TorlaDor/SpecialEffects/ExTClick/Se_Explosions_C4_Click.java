/*
 * On any interact event, finds the block the player is looking at. If the player is in
 * enabledPlayers, C4mode and Click, and that block is a sponge, it replaces the sponge with air
 * and explodes at its spot with power number. A qualifying player who targets anything else gets a
 * message. A player in tutorial step Tut_g moves to Tut_h after a successful blast.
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

public class Se_Explosions_C4_Click implements Listener {

	
	public int number = 3;
    private SpecialEffects plugin;
    public static Material[] Blocklist = {Material.SPONGE};
	public Se_Explosions_C4_Click(SpecialEffects plugin)
	{
		this.plugin = plugin;
		// getInt returns 0 when "_C4" is missing, which gives a power-0 explosion instead of the
		// default 3.
		number = this.plugin.getConfig().getInt("_C4");
	}
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event)
    {
        Player player = event.getPlayer();
		// A null transparent set means only air is looked through, up to 500 blocks away.
		Block blocked = player.getTargetBlock(null, 500);
        Material block = blocked.getType();
        // Blocklist has one entry, so the body runs once per event.
        for(Material m :Blocklist){
            if(block == Material.SPONGE);
            if(plugin.enabledPlayers.contains(player.getName())){
			if(plugin.C4mode.contains(player.getName())){
				
				if(plugin.Click.contains(player.getName())){
					if(block == Material.SPONGE){
						
							
								// The sponge is cleared first, then the blast is created at its
								// location.
								blocked.setType(Material.AIR);
								player.getWorld().createExplosion(blocked.getLocation(), number);
							if(plugin.Tut_g.contains(player.getName())){
							player.sendMessage(ChatColor.DARK_GREEN+"*************[Special Effects "+plugin.getDescription().getVersion()+"]*************");
							player.sendMessage(ChatColor.DARK_GREEN+"|"+ChatColor.GOLD+"Good.");
							player.sendMessage(ChatColor.DARK_GREEN+"|"+ChatColor.RED+"Your second effect done.");
							player.sendMessage(ChatColor.DARK_GREEN+"|"+ChatColor.RED+"Now change trigger to redstone.");
							player.sendMessage(ChatColor.DARK_GREEN+"|"+ChatColor.RED+"Command: /se explosions.t.redstone");
							player.sendMessage(ChatColor.DARK_GREEN+"****************:[By PixelSmith.]:****************");
							plugin.Tut_h.add(player.getName());
							plugin.Tut_g.remove(player.getName());}

					}
						else{
							player.sendMessage(ChatColor.DARK_RED+"[Explosions] You have to click a sponge");
						}
				}
			    }
		    }  
	    }
    }
}
