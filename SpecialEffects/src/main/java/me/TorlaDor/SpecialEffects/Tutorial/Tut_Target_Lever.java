/*
 * Moves a player from tutorial step Tut_1 to Tut_2 once they interact with a lever. First it sends
 * a framed chat message holding the plugin version and the next command to run. Players not in
 * Tut_1 are ignored, and so is any interaction that has no clicked block.
 */
package me.TorlaDor.SpecialEffects.Tutorial;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class Tut_Target_Lever
  implements Listener {
  private SpecialEffects plugin;

  public Tut_Target_Lever(SpecialEffects instance)
  {
    this.plugin = instance;
  }
  
  @EventHandler
  public void onPlayerInteract(PlayerInteractEvent event) {
	  Player player = event.getPlayer();
	  if(plugin.Tut_1.contains(player.getName())) {
		  Block clickedBlock = event.getClickedBlock();
		  // Clicking air has no block
		  if(clickedBlock == null) {
			  return;
		  }
		  Material clickedType = clickedBlock.getType();
		  // The action type is not checked, so a left or right click on a lever both count.
		  if(clickedType == Material.LEVER) {
  		player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
  		player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Now you get it.");
  		player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Your third effect done.");
		player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Now change to mine placement mode.");
		player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Command: /se explosions.mine");
  		player.sendMessage(ChatColor.DARK_GREEN + "****************:[By ExampleDev.]:****************");
  		// The name goes into Tut_2 and out of Tut_1, so this message won't repeat unless the name
  		// is put back in Tut_1.
  		plugin.Tut_2.add(player.getName()); 		
  		plugin.Tut_1.remove(player.getName()); 		
		  }
	  }
  }
}
