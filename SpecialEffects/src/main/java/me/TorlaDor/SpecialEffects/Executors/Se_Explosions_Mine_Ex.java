/*
 * Selects the Mines placement trigger for an enabled in-game player holding "se.explosions.mine".
 * Joining Mines removes the name from Click, Redstone and BlockPlace.
 */
package me.TorlaDor.SpecialEffects.Executors;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Se_Explosions_Mine_Ex implements CommandExecutor {

	private SpecialEffects plugin;
	
	public Se_Explosions_Mine_Ex(SpecialEffects plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "Sorry this command can only be used ingame.");
			return true;
		}
		Player player = (Player) sender;
		String playerName = player.getName();
		
		
		// This permission uses the "se." prefix, unlike the C4 and Click commands.
		if(player.hasPermission("se.explosions.mine")){
		
			if(plugin.enabledPlayers.contains(playerName)){
				
				// Already on Mines: only a message is sent.
				if(plugin.Mines.contains(playerName)){
					player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] Your already using" + ChatColor.DARK_RED + " Mine " + ChatColor.DARK_GREEN + "Placement trigger!");
				} else {
					// Same exclusivity among the four trigger sets as the Click command.
					plugin.Mines.add(playerName);
					plugin.Click.remove(playerName);
					plugin.Redstone.remove(playerName);
					plugin.BlockPlace.remove(playerName);
					player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] Now using " + ChatColor.DARK_RED + "Mine " +ChatColor.DARK_GREEN + "Placement!");
				}
				
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[Explosions] Explosions has to be enabled");
				}
			
		} else {
			player.sendMessage(ChatColor.DARK_RED + "[Explosions] You don't have permission to use Mine trigger!");
		}
		
		return true;
	}
	
}
