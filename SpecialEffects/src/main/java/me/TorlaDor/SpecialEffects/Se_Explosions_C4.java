/*
 * Command that switches an in-game player into C4 mode. Console senders are refused first, then
 * the permission "explosions.C4" and membership in enabledPlayers are checked in that order. A
 * successful switch adds the name to C4mode and removes it from nukemode and spikemode, so this
 * command leaves the player in C4 only among those three. Every path returns true.
 */
package me.TorlaDor.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Se_Explosions_C4 implements CommandExecutor {
	private SpecialEffects plugin;

	public Se_Explosions_C4(SpecialEffects plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED
					+ "Sorry this command can only be used ingame.");
			// Returning true tells Bukkit the command was handled, so no usage text is shown.
			return true;
		}

		Player player = (Player) sender;
		String playerName = player.getName();

		if (player.hasPermission("explosions.C4")) {
			if (this.plugin.enabledPlayers.contains(playerName)) {
				if (plugin.C4mode.contains(playerName)) {
					player.sendMessage(ChatColor.DARK_GREEN
							+ "[Explosions] You are already on"
							+ ChatColor.DARK_RED + " C4 "
							+ ChatColor.DARK_GREEN + "Mode!");
				} else {
					// Removes the name from the other two modes at the same time as it is added to
					// C4mode.
					plugin.C4mode.add(playerName);
					plugin.nukemode.remove(playerName);
					plugin.spikemode.remove(playerName);
					player.sendMessage(ChatColor.DARK_GREEN
							+ "[Explosions] Now on " + ChatColor.DARK_RED
							+ "C4 " + ChatColor.DARK_GREEN + "Mode!");
				}

			} else {
				player.sendMessage(ChatColor.DARK_RED
						+ "[Explosions] Explosions has to be enabled");
			}
		} else {
			player.sendMessage(ChatColor.DARK_RED
					+ "[Explosions] You don't have permission to use C4!");
		}
		return true;
	}

}
