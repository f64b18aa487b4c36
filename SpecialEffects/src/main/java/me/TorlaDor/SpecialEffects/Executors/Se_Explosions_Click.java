/*
 * Selects the Click trigger for an in-game player with "explosions.click" who is already enabled.
 * Joining the Click set removes the player from BlockPlace, Redstone and Mines, so one trigger set
 * holds the name at a time. Repeating the command only reports that Click is already active.
 */
package me.TorlaDor.SpecialEffects.Executors;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Se_Explosions_Click implements CommandExecutor {

	private SpecialEffects plugin;
	
	public Se_Explosions_Click(SpecialEffects plugin){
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
		
		
		if(player.hasPermission("explosions.click")){
		
			if(plugin.enabledPlayers.contains(playerName)){
				
				// A repeat call changes no sets.
				if(plugin.Click.contains(playerName)){
					player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] You are already using" + ChatColor.DARK_RED + " Click " + ChatColor.DARK_GREEN + "Trigger!");
				} else {
					// The add and three removals keep the four trigger sets exclusive; a player on
					// Redstone who runs this ends with Click only.
					plugin.Click.add(playerName);
					plugin.BlockPlace.remove(playerName);
					plugin.Redstone.remove(playerName);
					plugin.Mines.remove(playerName);
					player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] Now using " + ChatColor.DARK_RED + "Click " +ChatColor.DARK_GREEN + "Trigger!");
				}
				
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[Explosions] Explosions has to be enabled");
				}
			
		} else {
			player.sendMessage(ChatColor.DARK_RED + "[Explosions] You don't have permission to use Click trigger!");
		}
		
		return true;
	}
	
}
