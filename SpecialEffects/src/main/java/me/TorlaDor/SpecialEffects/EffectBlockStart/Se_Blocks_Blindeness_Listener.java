/*
 * Runs on every player move while config key "_Mines" reads "true". It takes the block under the
 * player's feet and turns that block's location into a string key. If plugin.Blindeness holds the
 * key, it blinds the player and puffs smoke at their feet; if that block has become air, it drops
 * the key instead. Se_Blocks_Blindeness_Unregister removes keys from the same collection on block
 * break, so both classes must build keys the same way. A player in tutorial step Tut_9 is moved to
 * Tut_10 on first contact.
 */
package me.TorlaDor.SpecialEffects.EffectBlockStart;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffectType;

public class Se_Blocks_Blindeness_Listener implements Listener{

	public int number = 6;
	public int number1 = 1;
	public int number2 = 1;
    public String trueString = "true";

	private SpecialEffects plugin;
	public Se_Blocks_Blindeness_Listener(SpecialEffects plugin)
	{
		this.plugin = plugin;
		number = this.plugin.getConfig().getInt("_Mine");

	}
    public static Material[] Blocklist = {Material.ENDER_STONE};
    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerMoveEvent(PlayerMoveEvent event)
    {
        Player player = event.getPlayer();
        Location loc  = player.getLocation();
        // The config is read on each event. Calling equals on the constant means a missing key
        // (null) gives false rather than an exception.
        if(trueString.equals(plugin.getConfig().getString("_Mines"))){
            // Dropping Y by one picks the block being stood on: feet at Y 64.0 look at Y 63.0, the
            // block below.
            loc.setY(loc.getY()-1);
            Material block  = loc.getBlock().getType();
            String playerName = player.getName();
            Location blockLoc  = loc.getBlock().getLocation();
            // The key uses the block's own location, so every position on top of one block maps to
            // the same string.
            String s = new SerializableLocation(blockLoc).unpack().toString();
            if(plugin.Blindeness.contains(s)){
            	// This runs before the air check, so stepping on an aired-out registered block
            	// still advances the tutorial.
            	if(plugin.Tut_9.contains(player.getName())){
				player.sendMessage(ChatColor.DARK_GREEN+"*************[Special Effects "+plugin.getDescription().getVersion()+"]*************");
				player.sendMessage(ChatColor.DARK_GREEN+"|"+ChatColor.GOLD+"Well done.(Haha i made you blind.)");
				player.sendMessage(ChatColor.DARK_GREEN+"|"+ChatColor.RED+"Now please write the following command");
				player.sendMessage(ChatColor.DARK_GREEN+"|"+ChatColor.RED+"Command: /se turret.turret");
				player.sendMessage(ChatColor.DARK_GREEN+"****************:[By PixelSmith.]:****************");
				plugin.Tut_10.add(player.getName());
				plugin.Tut_9.remove(player.getName());
            }
                if(block == Material.AIR){
                    plugin.Blindeness.remove(s);
                    player.sendMessage("This used to be a EffectBlock bur it's now gliched out to air");
                }
                else{
                // Y is raised back so the smoke plays at the player's feet, not inside the block.
                loc.setY(loc.getY()+1);

                // Nine smoke effects play at one spot, with data values 0 to 80 in steps of 10.
                Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 0);
                Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 10);
                Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 20);
                Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 30);
                Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 40);
                Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 50);
                Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 60);
                Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 70);
                Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 80);
                
                // Blindness is given with a duration argument of 2000 and an amplifier of 50,
                // renewed on every move over the block.
                player.addPotionEffect(PotionEffectType.BLINDNESS.createEffect(2000, 50));

                }

            }

        }
    }
}
