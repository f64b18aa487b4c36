/*
 * Handles the command that puts a player into spike mode. It needs the explosions.spike permission
 * and a name in enabledPlayers. The name is then added to spikemode and taken out of C4mode and
 * nukemode, so after this command the player is in only one of those three mode collections.
 */
package me.TorlaDor.SpecialEffects.Executors;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Se_Explosions_Spike_Ex implements CommandExecutor 
{


	private SpecialEffects plugin;
	
	public Se_Explosions_Spike_Ex(SpecialEffects plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		
					// The sender must be a Player because the name and permission checks below run
					// on the player.
					if (!(sender instanceof Player)) {
						sender.sendMessage(ChatColor.RED + "Sorry this command can only be used ingame.");
			            return true;
			        }
			        Player player = (Player) sender;
			        String playerName = player.getName();
					if(player.hasPermission("explosions.spike")) {
						if(plugin.enabledPlayers.contains(playerName)) {
							if(plugin.spikemode.contains(playerName)) {
								player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] You are already on" + ChatColor.DARK_RED + " Spike " + ChatColor.DARK_GREEN + "Mode!");
							}else{
								// Only the mode collections change here. Trigger collections such
								// as Redstone keep whatever they held before.
								plugin.spikemode.add(playerName);
								plugin.C4mode.remove(playerName);
								plugin.nukemode.remove(playerName);
								player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] Now on " + ChatColor.DARK_RED + "Spike " + ChatColor.DARK_GREEN + "Mode!");
							}
						}else{
							player.sendMessage(ChatColor.DARK_RED + "[Explosions] Explosions has to be enabled");
						}
					}else{
						player.sendMessage(ChatColor.DARK_RED + "[Explosions] You don't have permission to use Spike!");
					}
				
		return true;
	}

}
