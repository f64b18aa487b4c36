/*
 * Handles the command that switches a player's explosion trigger to Redstone. After the
 * explosions.redstone permission and enabledPlayers checks, it refuses players in spike mode and
 * reports when Redstone is already set. Otherwise it adds the name to Redstone and drops it from
 * BlockPlace, Click and Mines.
 */
package me.TorlaDor.SpecialEffects.Executors;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Se_Explosions_Redstone_Ex implements CommandExecutor
{


	private SpecialEffects plugin;
	
	public Se_Explosions_Redstone_Ex (SpecialEffects plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
			
				if (!(sender instanceof Player)) {
					sender.sendMessage(ChatColor.RED + "Sorry this command can only be used ingame.");
		            return true;
		        }
				Player player = (Player) sender;
				String playerName = player.getName();
				if(player.hasPermission("explosions.redstone")) {
					if(plugin.enabledPlayers.contains(playerName)) {
						// Spike mode is tested first, so a spike-mode player gets the refusal even
						// when already in Redstone. Se_Explosions_Spike_Ex does not clear
						// Redstone, so a name added here before spike mode can sit in both
						// collections.
						if(plugin.spikemode.contains(playerName)) {
							player.sendMessage(ChatColor.DARK_RED + "[Explosions] Redstonetrigger can't be used with spike mode.");
						}else if(plugin.Redstone.contains(playerName)) {
							player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] You are already using" + ChatColor.DARK_RED + " Redstone " + ChatColor.DARK_GREEN + "Trigger!");
						}else{
							// The add comes before the removals. Together they leave Redstone as
							// the player's only trigger among the four trigger collections.
							plugin.Redstone.add(playerName);
							plugin.BlockPlace.remove(playerName);
							plugin.Click.remove(playerName);
							plugin.Mines.remove(playerName);
							player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] Now using " + ChatColor.DARK_RED + "Redstone " + ChatColor.DARK_GREEN + "Trigger!");
						}
					}else{
						player.sendMessage(ChatColor.DARK_RED + "[Explosions] Explosions has to be enabled");
					}
				}else{
					player.sendMessage(ChatColor.DARK_RED + "[Explosions] You don't have permission to use Redstone trigger!");
				}
			
			
		return true;
	}

}
