/*
 * Turns a placed block into a configured firework block for players in plugin.FireWorksPlayer,
 * when the block's numeric id equals the "FireWorksID" config value. The location string is added
 * to plugin.FireWorksConf and saved. The player's FireWorks/Players/<name>.yml is then loaded, and
 * its C1, C2, Type and Power values are copied with the owner into
 * FireWorks/Id's/<world;x;y;z>.yml. Both files are saved, and the player is told the colours,
 * power and type.
 */
package me.TorlaDor.SpecialEffects.FireWorks;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class FireWorksBuilder implements Listener{
	public int number = 3;
	private SpecialEffects plugin;
	
	 /**
	  * These fields hold the files of the last placement handled; each call overwrites them, and
	  * only onBlockPlace uses them.
	  */
	 private File NamesConfig;
		
		private FileConfiguration ConfigNames;
		
		private File PlayerConfig;
		
		private FileConfiguration ConfigPlayer;
		
		
		private File Playerrm;
	
	public static Material Blocklist[] = {
	Material.SPONGE};
	
	 /**
	  * Uses block coordinates, so every point inside one block maps to the same "world;x;y;z"
	  * string, the same form as the name built in onBlockPlace.
	  */
	 public String locationToString(Location loc) {
		    return loc.getWorld().getName() + ";" + loc.getBlockX() + ";" + loc.getBlockY() + ";" + loc.getBlockZ();
		  }
	public FireWorksBuilder(SpecialEffects plugin) {
		
			this.plugin = plugin;
			number = plugin.getConfig().getInt("_C4");
		
		
	}
	
	@EventHandler(priority = EventPriority.NORMAL)

	public void onBlockPlace(BlockPlaceEvent event) {

        Material TypeBlock = event.getBlock().getType();

        Player eventPlayer=event.getPlayer();
        Location loc = event.getBlockPlaced().getLocation();

        if(this.plugin.FireWorksPlayer.contains(eventPlayer.getName())){
        	
    	// getInt returns 0 when "FireWorksID" is missing, so the id is then compared with 0.
    	if (TypeBlock.getId()==plugin.getConfig().getInt("FireWorksID")) {
    		 String s = new SerializableLocation(loc).unpack().toString();
        	 plugin.FireWorksConf.add(s);
        	 plugin.FireWorksConf.save();
    		
	   		 // File.mkdir creates one level only and fails if the parent is missing, so FireWorks
	   		 // must be made before Players; an existing directory is left as it is.
	   		 File dirs17 = new File(plugin.getDataFolder() + File.separator
	 					+ "FireWorks");dirs17.mkdir();
	 			File dirs18 = new File(dirs17 + File.separator
	 					+ "Players");dirs18.mkdir();
	 			
	 			NamesConfig = new File(dirs18,
	 					 (eventPlayer.getName()+".yml"));
	 			
	 			// loadConfiguration gives an empty configuration when the file does not exist, so
	 			// a player without a settings file gets 0 for every value copied below.
	 			ConfigNames = YamlConfiguration.loadConfiguration(NamesConfig);
	 			
	 			String X = Integer.toString(loc.getBlockX());
	 			
	 			String Y = Integer.toString(loc.getBlockY());
	 			
	 			String Z = Integer.toString(loc.getBlockZ());

	 			// The world name and block coordinates are joined by ";", e.g. 10, 64, -3 in world
	 			// gives "world;10;64;-3", so no two blocks share a settings file.
	 			String name = loc.getWorld().getName() + ";" + X + ";" + Y + ";" + Z;
	 			
	 			
	 			// per-block firework settings, copied from the player's current settings
	 			
	 			File dirs21 = new File(dirs17 + File.separator
	 					+ "Id's");dirs21.mkdir();
	 			
	 			PlayerConfig = new File(dirs21,
	 					 (name+".yml"));
	 			
	 			ConfigPlayer = YamlConfiguration.loadConfiguration(PlayerConfig);
	 			// C1 and C2 are copied as ints, while the message below reads the separate keys
	 			// Color1 and Color2 as strings.
	 			ConfigPlayer.set("C1", ConfigNames.getInt("C1"));
	 			ConfigPlayer.set("C2", ConfigNames.getInt("C2"));
	 			ConfigPlayer.set("Type", ConfigNames.getInt("Type"));
	 			ConfigPlayer.set("Power", ConfigNames.getInt("Power"));
	 			// The owner is recorded as a key of its own, "Owner" plus the player name, with
	 			// the value 1, and by name under "Owner" for FireWorksUnbinder's refusal message.
	 			ConfigPlayer.set("Owner"+eventPlayer.getName(), 1);
	 			ConfigPlayer.set("Owner", eventPlayer.getName());

	 			 ConfigPlayer.options().copyDefaults(true);
	 		 	    // getResource returns null when the plugin jar has no resource of that name,
	 		 	    // which selects the plain save without defaults.
	 		 	    InputStream defConfigStream1 = plugin.getResource((name+".yml"));
	 		 	    
	 		 	   if (defConfigStream1 != null) {
	 		 	       YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream1);

	 		 	       ConfigPlayer.setDefaults(defConfig);
	 		 	   
	 		 	   try {
							// Save failures are printed and otherwise ignored, and the block is
							// already registered in FireWorksConf by this point.
							ConfigPlayer.save(PlayerConfig);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
	 		 	   }  else 
	 		 		   try {
							ConfigPlayer.save(PlayerConfig);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
	 		 	  // The player's file is written back as well, which creates it if it was missing.
	 		 	  ConfigNames.options().copyDefaults(true);
		 		 	    InputStream defConfigStream = plugin.getResource((eventPlayer.getName()+".yml"));
	 		 	   if (defConfigStream != null) {
	 		 	       YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);

	 		 	       ConfigNames.setDefaults(defConfig);
	 		 	   
						try {
							ConfigNames.save(NamesConfig);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
	 		 	   }  else 
	 		 		   try {
							ConfigNames.save(NamesConfig);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
	 		 	   
	 				// Power and type in the message come from the player's file, the same values
	 				// just copied to the block.
	 				String power = Integer.toString(ConfigNames.getInt("Power"));
	 			
	 				String Type = Integer.toString(ConfigNames.getInt("Type"));
					  
					 // getString returns null for a missing Color1 or Color2, which is printed as
					 // "null".
					 eventPlayer.sendMessage(ChatColor.DARK_GREEN+"[SpecialEffects] You Created a"+ChatColor.DARK_RED+ " fireworkblock" +ChatColor.DARK_GREEN+" with " + ChatColor.RED +ConfigNames.getString("Color1") + ChatColor.DARK_GREEN+" and " + ChatColor.RED +ConfigNames.getString("Color2")+ChatColor.DARK_GREEN + " and power: " + ChatColor.RED + power  + ChatColor.DARK_GREEN + " and type: " + ChatColor.RED + Type  +ChatColor.DARK_GREEN+ " parameters");
				
    	}
	}
	}
	

}
