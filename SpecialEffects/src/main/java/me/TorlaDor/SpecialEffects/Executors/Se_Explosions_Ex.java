/*
 * Toggles the feature for a player with "explosions.ex". Turning it on only adds the name to
 * enabledPlayers. Turning it off removes the name from that set and from every mode and trigger
 * set: nukemode, C4mode, spikemode, BlockPlace, Click, Redstone and Mines. After re-enabling, the
 * player has to pick a mode and trigger again.
 */
package me.TorlaDor.SpecialEffects.Executors;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Se_Explosions_Ex implements CommandExecutor {

	private SpecialEffects plugin;
	
	public Se_Explosions_Ex(SpecialEffects plugin){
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
		
		
		if(player.hasPermission("explosions.ex")){
		
			// Membership decides the direction of the toggle.
			if(plugin.enabledPlayers.contains(playerName)){
				plugin.enabledPlayers.remove(playerName);
				// Clearing modes and triggers here keeps listeners that check them from acting for
				// a disabled player.
				plugin.nukemode.remove(playerName);
				plugin.C4mode.remove(playerName);
				plugin.BlockPlace.remove(playerName);
				plugin.Click.remove(playerName);
				plugin.spikemode.remove(playerName);
				plugin.Redstone.remove(playerName);
				plugin.Mines.remove(playerName);
				player.sendMessage(ChatColor.DARK_RED + "[Explosions] Disabled all modes resetted!");
			} else {
				plugin.enabledPlayers.add(playerName);	
				player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] Enabled!");	
				}
			
		} else {
			player.sendMessage(ChatColor.DARK_RED + "[Explosions] You don't have permission to use Explosions!");
		}
		
		return true;
	}
	
}
