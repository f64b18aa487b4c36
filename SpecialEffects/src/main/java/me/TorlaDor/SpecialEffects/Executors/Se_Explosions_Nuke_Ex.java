/*
 * Handles a command that takes one argument. Any other argument count prints a help box listing
 * nuke, c4 and spike. With "nuke" and the "explosions.nuke" permission, an enabled player is moved
 * into nukemode and out of C4mode and spikemode. Every path returns true.
 */
package me.TorlaDor.SpecialEffects.Executors;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Se_Explosions_Nuke_Ex implements CommandExecutor {

	private SpecialEffects plugin;
	
	public Se_Explosions_Nuke_Ex(SpecialEffects plugin){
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
		
		
		// No arguments or two or more, e.g. "/m" or "/m nuke c4", show the help and stop.
		if(args.length != 1){
			player.sendMessage(ChatColor.DARK_GREEN + "***************[Explosions 2.2]***************");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/m nuke: Puts explosions into nuke mode.    ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/m c4: Puts explosions into c4 mode.       ");
			player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "/m spike: Puts explosions into spike mode.  ");
			player.sendMessage(ChatColor.DARK_GREEN + "****************:[By ExampleDev.]:****************");
			
			return true;
		}
		
		// The match ignores case, so "NUKE" works; any other single word, including "c4", gets no
		// reply.
		if(args[0].equalsIgnoreCase("nuke")){
			if(player.hasPermission("explosions.nuke")){
			
				// Only players already in enabledPlayers can change mode.
				if(plugin.enabledPlayers.contains(playerName)){
					
					
					if(plugin.nukemode.contains(playerName)){
						player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] You are already on" + ChatColor.DARK_RED + " Nuke " + ChatColor.DARK_GREEN + "Mode!");
					} else {
						// Adding to nukemode and clearing the other two sets mirrors the C4
						// command, keeping one mode per player.
						plugin.nukemode.add(playerName);
						plugin.C4mode.remove(playerName);
						plugin.spikemode.remove(playerName);
		
						player.sendMessage(ChatColor.DARK_GREEN + "[Explosions] Now on " + ChatColor.DARK_RED + "Nuke " +ChatColor.DARK_GREEN + "Mode!");
						
					}
					
				} else {
					player.sendMessage(ChatColor.DARK_RED + "[Explosions] Explosions has to be enabled");
					}
				
			} else {
				player.sendMessage(ChatColor.DARK_RED + "[Explosions] You don't have permission to use Nuke!");
			}
		
		}
		
		// Returns true on every branch, so Bukkit never shows the usage line.
		return true;
	}
	
}
