/*
 * Registers a teleporter when a player who is in the plugin's TeleporterPlace list and holds the
 * se.Tele.place permission places an iron block. The block location is turned into a text key
 * through SerializableLocation, added to the TeleporterLoc store and saved. Three YAML files under
 * the plugin's Teleport data folder are then written: the player's own file, whose "Within" value
 * names the teleporter; TeleBlocks.yml, which maps the location key to that name; and a file for
 * that name that holds the coordinates and world. The player is then taken off TeleporterPlace, so
 * one arming covers one placement, and Se_Tele_Unreg reverses these steps when the block is
 * broken.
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
import org.bukkit.event.block.BlockPlaceEvent;

public class Se_Tele_Regist implements Listener {

    /**
     * Overwritten from the "_C4" config key in the constructor.
     */
    public int number = 3;
    private SpecialEffects plugin;
    public static Material[] Blocklist = {Material.SPONGE};
    public String trueString = "true";

    //names config
    private File NamesConfig;
    /**
     * These File and FileConfiguration fields are set again on every registration, so between
     * calls they hold only the state of the last placement.
     */
    private FileConfiguration ConfigNames;

    //player config
    private File PlayerConfig;
    private FileConfiguration ConfigPlayer;

    //location file
    private File ConfLocation;
    private FileConfiguration NameLocation;
    private SpecialEffectsEx plugin1;

    public Se_Tele_Regist(SpecialEffects plugin) {
        this.plugin = plugin;
        number = plugin.getConfig().getInt("_C4");

    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onBlockPlace(BlockPlaceEvent event) {

        // Only a placement that passes all three checks below touches any file; any other block,
        // or a player who is not armed or lacks the permission, leaves everything as it was.
        Material mat = event.getBlock().getType();
        Player player = event.getPlayer();
        Location loc = event.getBlockPlaced().getLocation();

        String playername = player.getName();
        //check config,Permission and place block
        if (plugin.TeleporterPlace.contains(player.getName()) && player.hasPermission("se.Tele.place") && mat == Material.IRON_BLOCK) {

            // The location goes through SerializableLocation and back through unpack, and the
            // toString of the result is the key for TeleporterLoc and TeleBlocks.yml.
            // Se_Tele_Unreg builds its key the same way, so both produce the same text for the
            // same block.
            SerializableLocation SerialLoc = new SerializableLocation(loc);
            String ConverLocation = null;
            ConverLocation = SerialLoc.unpack().toString();
            plugin.TeleporterLoc.add(ConverLocation);
            // Saved right after the add, so the registration stays stored even if a later file
            // write fails, because those failures are only printed.
            plugin.TeleporterLoc.save();

            //Register teleport Player config
            File TeleFolder = new File(plugin.getDataFolder() + File.separator + "Teleport");
            // mkdir makes one level only, so the Teleport folder is created before the Players
            // folder inside it; on a folder that already exists it returns false and changes
            // nothing.
            TeleFolder.mkdir();
            File PlayersFolder = new File(TeleFolder + File.separator + "Players");
            PlayersFolder.mkdir();
            PlayerConfig = new File(PlayersFolder, playername + ".yml");
            // loadConfiguration gives an empty config when the file doesn't exist yet. Here the
            // player's file is only read for its Within value and then saved back.
            ConfigPlayer = YamlConfiguration.loadConfiguration(PlayerConfig);
            ConfigPlayer.options().copyDefaults(true);
            // If the plugin jar bundles a resource named after the player, it becomes the
            // defaults, and with copyDefaults on, the save writes those defaults into the file.
            // Both branches save the file.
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
            // set location string to registered teleporters

            File TeleBlocks = new File(TeleFolder + File.separator + "TeleBlocks");
            TeleBlocks.mkdir();
            NamesConfig = new File(TeleBlocks, "TeleBlocks.yml");
            ConfigNames = YamlConfiguration.loadConfiguration(NamesConfig);
            // Maps the location key to the player's Within value. If Within is unset, getString
            // returns null, and setting null removes the key instead of storing it.
            ConfigNames.set(ConverLocation, ConfigPlayer.getString("Within"));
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
            TeleFolder.mkdir();
            File TeleLoc = new File(Teleporters + File.separator + "Teleport");
            TeleBlocks.mkdir();
            // The coordinate file is named after the Within value; for example, Within "home"
            // gives home.yml.
            ConfLocation = new File(TeleLoc, ConfigPlayer.getString("Within") + ".yml");
            NameLocation = YamlConfiguration.loadConfiguration(ConfLocation);
            // Stores the placed block's coordinates as doubles, for example 10.0, 64.0, -3.0,
            // together with the world name, under the teleporter's name rather than under the
            // location key.
            NameLocation.set("LocationX", loc.getX());
            NameLocation.set("LocationY", loc.getY());
            NameLocation.set("LocationZ", loc.getZ());
            NameLocation.set("World", loc.getWorld().getName());
            NameLocation.options().copyDefaults(true);
            InputStream defConfigStream2 = plugin.getResource(ConfigPlayer.getString("Within") + ".yml");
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

            player.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects] You Created a" + ChatColor.DARK_RED + " Teleporter" + ChatColor.DARK_GREEN + " for " + ChatColor.RED + ConfigPlayer.getString("Within"));
            // Because the player is removed here, another placement needs the player added to
            // TeleporterPlace again.
            plugin.TeleporterPlace.remove(playername);
        }
    }
}
