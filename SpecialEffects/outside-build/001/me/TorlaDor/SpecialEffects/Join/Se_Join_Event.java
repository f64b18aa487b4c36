/*
 * Greets server operators on join with a tutorial status banner followed by an update check; other
 * players get nothing. The plugin's Over and Tut_15 name collections pick the messages. Names in
 * Over get only the check, and names in Tut_15 get a "tutorial done" banner before it. All other
 * operators get a warning to start the tutorial, then the check. Each check builds a new
 * Se_Update_Checker and reads updateNeeded, getVersion and getLink from it.
 */
package me.TorlaDor.SpecialEffects.Join;

import me.TorlaDor.SpecialEffects.SpecialEffects;
import me.TorlaDor.SpecialEffects.Update.Se_Update_Checker;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Se_Join_Event implements Listener{

	/**
	 * Loaded from the _C4 config key in the constructor, replacing the default of 3.
	 */
	public int number = 3;
	public static Material[] Blocklist = { Material.SPONGE };
	
	private SpecialEffects plugin;
	/**
	 * Replaced by a new checker on each operator join, so it only holds the result of the latest
	 * check.
	 */
	protected Se_Update_Checker up;
	
	public Se_Join_Event(SpecialEffects plugin) {
		this.plugin = plugin;
		number = this.plugin.getConfig().getInt("_C4");
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		// Non-operators fail this test and join without any message from this listener.
		if(player.isOp()) {
			// Over is tested before Tut_15, so a name found in both collections gets only the
			// update check and no banner.
			if(plugin.Over.contains(player.getName())) {
				player.sendMessage(ChatColor.RED + "[SpecialEffects " + plugin.getDescription().getVersion() + "] Checking for updates...");
				// The checker gets the plugin and the feed address. Its updateNeeded result picks
				// between the new-version lines and the up-to-date line.
				up = new Se_Update_Checker(plugin, "http://dev.bukkit.org/server-mods/specialeffects/files.rss");
				if (up.updateNeeded()) {
					player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] A new version " + up.getVersion() + " is avaible ");
					player.sendMessage(ChatColor.GREEN + "link:" + up.getLink());
				} else {
					player.sendMessage(ChatColor.DARK_GREEN + "Your Specialeffects is up to date.");
				}
			}else if(plugin.Tut_15.contains(player.getName())) {
				player.sendMessage(ChatColor.DARK_GREEN + "*************" + "[Special Effects " + plugin.getDescription().getVersion() + "]" + "*************");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Tutorial has been done");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Type /se tutorial notistop if you never wanna see this again");
				player.sendMessage(ChatColor.DARK_GREEN + "****************:[By Delvaro.]:****************");
				
				
				
				player.sendMessage(ChatColor.RED + "[SpecialEffects " + plugin.getDescription().getVersion() + "] Checking for updates...");
				up = new Se_Update_Checker(plugin, "http://dev.bukkit.org/server-mods/specialeffects/files.rss");
				if (up.updateNeeded()) {
					player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] A new version " + up.getVersion() + " is avaible ");
					player.sendMessage(ChatColor.GREEN + "link:" + up.getLink());
				} else {
					player.sendMessage(ChatColor.DARK_GREEN + "Your Specialeffects is up to date.");
				}
			}else{
				player.sendMessage(ChatColor.DARK_GREEN + "*************" + "[Special Effects " + plugin.getDescription().getVersion() + "]" + "*************");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.DARK_RED + "Warning!");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Tutorial has not been done!");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "It's highly recommended!");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Start it with /se tutorial start!");
				player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Type /se tutorial notistop if you never wanna see this again");
				player.sendMessage(ChatColor.DARK_GREEN + "****************:[By Delvaro.]:****************");
				
				player.sendMessage(ChatColor.RED + "[SpecialEffects " + plugin.getDescription().getVersion() + "] Checking for updates...");
				up = new Se_Update_Checker(plugin, "http://dev.bukkit.org/server-mods/specialeffects/files.rss");
				if (up.updateNeeded()) {
					player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] A new version " + up.getVersion() + " is avaible ");
					player.sendMessage(ChatColor.GREEN + "link:" + up.getLink());
				} else {
					player.sendMessage(ChatColor.DARK_GREEN + "Your Specialeffects is up to date.");
				}
			}
		}
	}
}
