/*
 * Lets only the recorded owner, or a holder of Se.FireWork.Override, break a block registered in
 * the plugin's FireWorksConf store. For a non-air block whose SerializableLocation key is stored,
 * it opens that block's YAML file in FireWorks/Id's under the data folder. The file is named from
 * the world and block coordinates. If the breaker passes the owner check, the key is removed and
 * the store is saved. Otherwise the break is cancelled and the owner is named. The YAML file is
 * written back only when the plugin jar holds a resource with the same name.
 */
package me.TorlaDor.SpecialEffects.FireWorks;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class FireWorksUnbinder implements Listener {
	/**
	 * Overwritten in the constructor by the _C4 config value.
	 */
	public int number = 3;
	private SpecialEffects plugin;
	private File NamesConfig;
	private FileConfiguration ConfigNames;
	private File PlayerConfig;
	private FileConfiguration ConfigPlayer;
	private File Playerrm;
	
	public FireWorksUnbinder(SpecialEffects p) {
		this.plugin = p;
		this.number = plugin.getConfig().getInt("_C4");
	
}
	public static Material Blocklist[] = {
		Material.SPONGE,
	};
	@EventHandler(priority= EventPriority.NORMAL)
	public void onBlockBreak(BlockBreakEvent event) {
		final Block block = event.getBlock();
		final Material b = block.getType();
		final Player player = event.getPlayer();
		final Location loc = event.getBlock().getLocation();
		
		if(b != Material.AIR) {
			String locKey = new SerializableLocation(loc).unpack().toString();
			if(plugin.FireWorksConf.contains(locKey)) {
				
	            String X = Integer.toString(loc.getBlockX());
	            String Y = Integer.toString(loc.getBlockY());
	            String Z = Integer.toString(loc.getBlockZ());
	            // The world name and coordinates are joined by ";", e.g. x=10, y=64, z=-5 in world
	            // gives the file name "world;10;64;-5", the name FireWorksBuilder wrote.
	            String name = loc.getWorld().getName()+";"+X+";"+Y+";"+Z;
	            // mkdir creates only the last directory level, so FireWorks must be made before
	            // Id's; when a folder already exists the call leaves it as it is.
	            NamesConfig = new File(this.plugin.getDataFolder()
	                    + File.separator + "FireWorks");
	            NamesConfig.mkdir();
	            File IdsConfig = new File(NamesConfig + File.separator + "Id's");
	            IdsConfig.mkdir();
	            PlayerConfig = new File(IdsConfig, name + ".yml");
	            // A missing file loads as an empty configuration, so every lookup below returns
	            // null and only the override permission lets the break through.
	            ConfigPlayer = YamlConfiguration.loadConfiguration(PlayerConfig);
	           // The key tested is "Owner" with the breaker's name appended, e.g. "OwnerSteve" for
	           // a player named Steve. Any non-null value there, or Se.FireWork.Override, passes.
	           if(ConfigPlayer.getString("Owner" + player.getName()) != null || player.hasPermission("Se.FireWork.Override")) {
	               plugin.FireWorksConf.remove(locKey);
	               plugin.FireWorksConf.save();
	               player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects]" + " FireWork Block unregistred!");


			}
			else {
				String ownerName = ConfigPlayer.getString("Owner");
				Player owner = ownerName != null ? Bukkit.getPlayer(ownerName) : null;
				// The owner may be offline or, with no owner recorded, unknown, so the stored name
				// is shown when no online player matches.
				player.sendMessage(ChatColor.DARK_GREEN + "[Specialeffects] you cannot break " + ChatColor.RED + (owner != null ? owner.getDisplayName() : ownerName) + "'s" + ChatColor.DARK_GREEN + " fireworkBlock");
				event.setCancelled(true);
				
			}
			// Defaults are attached, and the file saved, only when getResource finds a bundled
			// name.yml. With none, the file on disk is left unchanged.
			ConfigPlayer.options().copyDefaults(true);
	        InputStream defConfigStream = plugin.getResource(name + ".yml");
	        if (defConfigStream != null) {
	        	@SuppressWarnings("deprecation")
				YamlConfiguration defconfig = YamlConfiguration.loadConfiguration(defConfigStream);
	            ConfigPlayer.setDefaults(defconfig);
	            try {
					ConfigPlayer.save(PlayerConfig);
				} catch (IOException e) {
					e.printStackTrace();
				}
	        }
			}
			loc.setY(loc.getY() -1);
			
				
		
		}
	
}
}
