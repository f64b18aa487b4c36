/*
 * Handles the command that switches a player's explosion trigger to Place. The player needs the
 * explosions.place permission and must be in enabledPlayers. The name is then added to BlockPlace
 * and removed from Click, Redstone and Mines, leaving Place as its only trigger among these four.
 */
package me.TorlaDor.SpecialEffects.Executors;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Se_Explosions_Place_Ex implements CommandExecutor
{


	private SpecialEffects plugin;
	
	public Se_Explosions_Place_Ex (SpecialEffects plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		
			// The console and other non-player senders are refused. Returning true stops Bukkit
			// from printing the command's usage text.
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "Sorry this command can only be used ingame.");
	            return true;
	        }
	        Player player = (Player) sender;
	        String playerName = player.getName();
			if(player.hasPermission("explosions.place")) {
				if(plugin.enabledPlayers.contains(playerName)) {
					if(plugin.BlockPlace.contains(playerName)) {
						player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] You are already using" + ChatColor.DARK_RED + " Place " + ChatColor.DARK_GREEN + "Trigger!");
					}
					// The add runs only when the check above did not match, so each call sends
					// exactly one of the two messages.
					if(!plugin.BlockPlace.contains(playerName)) {
						plugin.BlockPlace.add(playerName);
						plugin.Click.remove(playerName);
						plugin.Redstone.remove(playerName);
						plugin.Mines.remove(playerName);
						player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] Now using " + ChatColor.DARK_RED + "Place " + ChatColor.DARK_GREEN + "Trigger!");
					}
				}else{
					player.sendMessage(ChatColor.DARK_RED + "[Explosions] Explosions has to be enabled");
				}
			}else{
				player.sendMessage(ChatColor.DARK_RED + "[Explosions] You don't have permission to use Place trigger!");
			}
		
		
		
		// Every path returns true, so the usage message from plugin.yml is never shown for this
		// command.
		return true;
	}

}
