/*
 * Sends a join message to operators only, choosing one of three paths by the plugin's Over and
 * Tut_15 name lists. Operators in Over get an update check only when the Update_Checking config
 * value is the exact string "true". Other operators get a tutorial banner, worded as done or as a
 * warning depending on Tut_15, and then an update check that does not look at Update_Checking.
 * Each check builds a new Se_Update_Checker, calls updateNeeded, and reads the version and link
 * for the message from that same instance.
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

public class Se_Join_Event implements Listener {
    
    public int number = 3;
    private SpecialEffects plugin;
    public static Material[] Blocklist = { Material.SPONGE };
    /**
     * Holds the checker from the most recent join, and each check replaces it, so its version and
     * link belong to the last player handled.
     */
    protected Se_Update_Checker up;
    
    public Se_Join_Event(SpecialEffects plugin){
        this.plugin = plugin;
       // number is read from the "_C4" config key when the listener is built; Bukkit's getInt
       // gives 0 when that key is missing.
       number = plugin.getConfig().getInt("_C4");
       
    }


@EventHandler
   public void onPlayerJoin(PlayerJoinEvent event){
        Player player = event.getPlayer();
        player.getAddress().getHostName();
        
        // Players who are not operators pass through every branch and are sent nothing.
        if(player.isOp()){
            // Over is checked before Tut_15, so a name in both lists gets only the update check
            // and never the tutorial banner.
            if(plugin.Over.contains(player.getName())){
                // Calling equals on the literal means a missing key (null) doesn't throw, and any
                // value other than exactly "true", such as "True", counts as off.
                if("true".equals(plugin.getConfig().getString("Update_Checking"))){
                    player.sendMessage(ChatColor.RED+"[SpecialEffects "+plugin.getDescription().getVersion()+"] Checking for updates...");
                    up = new Se_Update_Checker(plugin, "http://dev.bukkit.org/server-mods/specialeffects/files.rss");
                    // The version and link printed below come from the same checker that answered
                    // updateNeeded.
                    if(up.updateNeeded()){
                        player.sendMessage(ChatColor.DARK_GREEN+"[SpecialEffects] A new version "+up.getVersion()+ " is avaible ");
                        player.sendMessage(ChatColor.GREEN+"link:"+up.getLink());
                    }else{
                        player.sendMessage(ChatColor.DARK_GREEN+"Your Specialeffects is up to date.");
                    }
                }
            }else{
            // Names in Tut_15 get the "tutorial has been done" banner, and this branch runs its
            // check whatever Update_Checking says.
            if(plugin.Tut_15.contains(player.getName())){
                player.sendMessage(ChatColor.DARK_GREEN+"*************[Special Effects "+plugin.getDescription().getVersion()+"]*************");
                player.sendMessage(ChatColor.DARK_GREEN+"|"+ChatColor.GOLD+"Tutorial has been done");
                player.sendMessage(ChatColor.DARK_GREEN+"|"+ChatColor.GOLD+"Type /se tutorial notistop if you never wanna see this again");
                player.sendMessage(ChatColor.DARK_GREEN+"****************:[By ExampleDev.]:****************");
                player.sendMessage(ChatColor.RED+"[SpecialEffects "+plugin.getDescription().getVersion()+"] Checking for updates...");
                up = new Se_Update_Checker(plugin, "http://dev.bukkit.org/server-mods/specialeffects/files.rss");//creates a new instance of my UpdateChecker class
                if(up.updateNeeded()){
                    player.sendMessage(ChatColor.DARK_GREEN+"[SpecialEffects] A new version "+up.getVersion()+ " is avaible ");
                    player.sendMessage(ChatColor.GREEN+"link:"+up.getLink());
                }else{
                    player.sendMessage(ChatColor.DARK_GREEN+"Your Specialeffects is up to date.");
                }
            }else{
                    // Operators in neither list get the warning banner that asks them to start the
                    // tutorial, followed by the same update check as above.
                    player.sendMessage(ChatColor.DARK_GREEN+"*************[Special Effects "+plugin.getDescription().getVersion()+"]*************");
                    player.sendMessage(ChatColor.DARK_GREEN+"|"+ChatColor.DARK_RED+"Warning!");
                    player.sendMessage(ChatColor.DARK_GREEN+"|"+ChatColor.RED+"Tutorial has not been done!");
                    player.sendMessage(ChatColor.DARK_GREEN+"|"+ChatColor.RED+"It's highly recommended!");
                    player.sendMessage(ChatColor.DARK_GREEN+"|"+ChatColor.RED+"Start it with /se tutorial start!");
                    player.sendMessage(ChatColor.DARK_GREEN+"|"+ChatColor.GOLD+"Type /se tutorial notistop if you never wanna see this again");
                    player.sendMessage(ChatColor.DARK_GREEN+"****************:[By ExampleDev.]:****************");
                    player.sendMessage(ChatColor.RED+"[SpecialEffects "+plugin.getDescription().getVersion()+"] Checking for updates...");
                    up = new Se_Update_Checker(plugin, "http://dev.bukkit.org/server-mods/specialeffects/files.rss");//creates a new instance of my UpdateChecker class
                    if(up.updateNeeded()){
                        player.sendMessage(ChatColor.DARK_GREEN+"[SpecialEffects] A new version "+up.getVersion()+ " is avaible ");
                        player.sendMessage(ChatColor.GREEN+"link:"+up.getLink());
                    }else{
                        player.sendMessage(ChatColor.DARK_GREEN+"Your Specialeffects is up to date.");
                    }
                }
            }
        }
    }
}
