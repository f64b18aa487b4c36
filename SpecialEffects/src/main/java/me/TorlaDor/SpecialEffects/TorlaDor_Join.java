/*
 * Reacts to each player join: if the joining player has one of two configured names and holds the
 * Se.explosions.ex permission, it makes them sprint, puts them in creative mode and broadcasts a
 * coloured announcement that includes the server name.
 */
package me.TorlaDor.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class TorlaDor_Join implements Listener {
	public int number = 0;
	/**
	 * Compared against the joining player on every join; a match, plus the permission, triggers
	 * the first announcement.
	 */
	public String pluginMakerName = "PluginMaker";
	public String packMakerName = "PackMaker"; 
		
	private SpecialEffects plugin;
	public TorlaDor_Join(SpecialEffects plugin) {
		this.plugin = plugin;
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		String playerName = p.getName();
		
		// The == compares Player references, so the test passes only when the exact-name lookup
		// and the lookup of the joining player's name return the same online player.
		if (Bukkit.getPlayerExact(pluginMakerName) == Bukkit.getPlayer(playerName) && p.hasPermission("Se.explosions.ex")){
			p.setSprinting(true);
			p.setGameMode(GameMode.CREATIVE);
		  	Bukkit.broadcastMessage(ChatColor.DARK_GREEN + "[SpecialEffects]" + ChatColor.DARK_RED + " PluginMaker " +
		  			ChatColor.DARK_GREEN + "The creator of SpecialEffects plugin just joined your server" +
		  			ChatColor.DARK_RED + " " + Bukkit.getServerName() + ChatColor.DARK_GREEN + ".");
			}
		
		// Checked separately rather than as an else-if, so both blocks would run if the two names
		// matched the same player.
		if (Bukkit.getPlayerExact(packMakerName) == Bukkit.getPlayer(playerName) && p.hasPermission("Se.explosions.ex")){
			p.setSprinting(true);
			p.setGameMode(GameMode.CREATIVE);
		  	Bukkit.broadcastMessage(ChatColor.DARK_GREEN + "[SpecialEffects]" + ChatColor.DARK_RED + " PackMaker " +
		  			ChatColor.DARK_GREEN + "The creator of SpecialEffects texturepack " +
		  			"and operator of the forum/site just joined your server" +
		  			ChatColor.DARK_RED + " " + Bukkit.getServerName() + ChatColor.DARK_GREEN + ".");
			}
		}
	}
