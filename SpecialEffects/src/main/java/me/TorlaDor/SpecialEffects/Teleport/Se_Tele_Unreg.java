/*
 * Undoes a teleporter registration when any block at a registered location is broken, reversing
 * what Se_Tele_Regist writes on placement. The location key is rebuilt through
 * SerializableLocation and looked up in TeleporterLoc. On a match the key is removed and saved.
 * The teleporter name stored under that key in TeleBlocks.yml is then copied into the breaking
 * player's file as "Deleted", the key is dropped from TeleBlocks.yml, and the name's coordinate
 * file has its four keys cleared. The name has to be read before the key is removed, which fixes
 * the order of these steps.
 */
package me.TorlaDor.SpecialEffects.Teleport;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import me.TorlaDor.SpecialEffects.CommandEx.SpecialEffectsEx;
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
import org.bukkit.event.block.BlockBreakEvent;

public class Se_Tele_Unreg implements Listener {
    
    /**
     * Overwritten from the "_C4" config key in the constructor.
     */
    public int number = 3;
    private SpecialEffects plugin;
    public static Material[] Blocklist = { Material.SPONGE };
    public String trueString = "true";
    
    //names config
    private File NamesConfig;
    /**
     * Like the other file fields, this is set again on every matching break and carries no state
     * that later calls need.
     */
    private FileConfiguration ConfigNames;
    
    //player config
    private File PlayerConfig;
    private FileConfiguration ConfigPlayer;
    
    //location file
    private File ConfLocation;
    private FileConfiguration NameLocation;
    private SpecialEffectsEx plugin1;
    
    public Se_Tele_Unreg(SpecialEffects plugin){
        this.plugin = plugin;
       number = plugin.getConfig().getInt("_C4");
       
    }


/**
 * With ignoreCancelled set, a break that an earlier handler cancelled is skipped, so a block that
 * was not actually broken keeps its registration.
 */
@EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
   public void onBlockBreak(BlockBreakEvent event) {

        // The type is not checked, so any block at a registered location clears the
        // registration.
        Player player = event.getPlayer();
        Location loc = event.getBlock().getLocation();
        
        String playername = player.getName();
        
        // Check whether the broken block is a registered teleporter
        SerializableLocation SerialLoc = new SerializableLocation(loc);
        String ConverLocation = null;
        // Built the same way as in Se_Tele_Regist, so the same block gives the same key text. A
        // block that was never registered is not in TeleporterLoc, and the handler then does
        // nothing.
        ConverLocation = SerialLoc.unpack().toString();
        if(plugin.TeleporterLoc.contains(ConverLocation)){
            
            // Removed and saved first, so the block counts as unregistered even if a later file
            // save fails, because those failures are only printed.
            plugin.TeleporterLoc.remove(ConverLocation);
            plugin.TeleporterLoc.save();
            
            //Register teleport Player config
            File TeleFolder1 = new File(plugin.getDataFolder() + File.separator + "Teleport");
            // mkdir makes one level at a time, so Teleport is created before TeleBlocks and
            // Players inside it.
            TeleFolder1.mkdir();
           
            File TeleBlocks1 = new File(TeleFolder1 + File.separator + "TeleBlocks");
            TeleBlocks1.mkdir();
            NamesConfig = new File(TeleBlocks1, "TeleBlocks.yml");
            // TeleBlocks.yml is loaded before the player file so that the name stored under this
            // location can be read into Deleted.
            ConfigNames = YamlConfiguration.loadConfiguration(NamesConfig);
            
            File PlayersFolder = new File(TeleFolder1 + File.separator + "Players");
            PlayersFolder.mkdir();
            PlayerConfig = new File(PlayersFolder, playername + ".yml");
            ConfigPlayer = YamlConfiguration.loadConfiguration(PlayerConfig);
            // The name goes into the file of the player who broke the block. If the key is
            // missing, getString gives null, setting null removes Deleted, and the coordinate file
            // below would then be named null.yml.
            ConfigPlayer.set("Deleted", ConfigNames.getString(ConverLocation));
            ConfigPlayer.options().copyDefaults(true);
            
            // A bundled resource named after the player, if there is one, becomes the defaults;
            // both branches save the file.
            InputStream defConfigStream1 = plugin.getResource(playername + ".yml");
            if (defConfigStream1 != null) {
                YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream1);
                ConfigPlayer.setDefaults(defConfig);
                try {
                    ConfigPlayer.save(PlayerConfig);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            } else {
                try {
                    ConfigPlayer.save(PlayerConfig);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            // remove location string from registered teleporters
    
        
            ConfigNames.set(ConverLocation, null);
            // The set to null just above removes the location key. This happens after the name was
            // copied into Deleted, because the name can no longer be read from this config once
            // the key is gone.
            ConfigNames.options().copyDefaults(true);
            InputStream defConfigStream = plugin.getResource("TeleBlocks.yml");
            if (defConfigStream != null) {
                YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
                ConfigNames.setDefaults(defConfig);
                try {
                    ConfigNames.save(NamesConfig);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            } else {
                try {
                    ConfigNames.save(NamesConfig);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            
            File Teleporters = new File(plugin.getDataFolder() + File.separator + "Teleport");
            TeleFolder1.mkdir();
            File TeleLoc = new File(Teleporters + File.separator + "Teleport");
            TeleBlocks1.mkdir();
            // The coordinate file is found by the Deleted name; for example, "home" gives
            // home.yml, the same file Se_Tele_Regist wrote for the Within name "home".
            ConfLocation = new File(TeleLoc, ConfigPlayer.getString("Deleted") + ".yml");
            NameLocation= YamlConfiguration.loadConfiguration(ConfLocation);
            // Setting each of the four keys to null removes it, so the file stays but holds no
            // coordinates or world.
            NameLocation.set("LocationX", null);
            NameLocation.set("LocationY", null);
            NameLocation.set("LocationZ", null);
            NameLocation.set("World", null);
            NameLocation.options().copyDefaults(true);
            InputStream defConfigStream2 = plugin.getResource(ConfigPlayer.getString("Deleted") + ".yml");
            if (defConfigStream2 != null) {
                YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream2);
                NameLocation.setDefaults(defConfig);
                try {
                    NameLocation.save(ConfLocation);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            } else {
                try {
                    NameLocation.save(ConfLocation);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
                // Sent after all three saves have been attempted, so it appears even when one of
                // them only printed an error.
                player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] You deleted " + ChatColor.DARK_RED + " Teleporter block" + ChatColor.DARK_GREEN + " for " + ChatColor.RED + NameLocation.getString("name"));    
        
        }
        
    }
}
