/*
 * On every player move while config key "_Mines" reads "true", checks the block under the player
 * against the location keys in plugin.SmokeBlocks. On a match it plays smoke at the player's feet,
 * or drops the key if that block has become air. Se_Blocks_Smoke_Unregister removes keys on block
 * break, so the two classes must build keys identically.
 */
package me.TorlaDor.SpecialEffects.EffectBlockStart;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Se_Blocks_Smoke_Listener implements Listener{

	public int number = 6;
	public int number1 = 1;
	public int number2 = 1;
    public String trueString = "true";

	private SpecialEffects plugin;
	public Se_Blocks_Smoke_Listener(SpecialEffects plugin)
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
        // This is checked per event; a missing key makes getString return null and the comparison
        // false.
        if(trueString.equals(plugin.getConfig().getString("_Mines"))){
            loc.setY(loc.getY()-1);
            Material block  = loc.getBlock().getType();
            String playerName = player.getName();
            Location blockLoc  = loc.getBlock().getLocation();
            // The key comes from the block's location, not the player's, so it is the same
            // wherever on the block the player stands.
            String s = new SerializableLocation(blockLoc).unpack().toString();
            if(plugin.SmokeBlocks.contains(s)){
                // Air means the registered block is gone. The entry is removed from memory, so the
                // player is told only once, because later moves no longer match.
                if(block == Material.AIR){
                    plugin.SmokeBlocks.remove(s);
                    player.sendMessage("This used to be a EffectBlock bur it's now gliched out to air");
                }
                else{
                // Y is raised back so the smoke plays at the player's feet.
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

                }

            }

        }
    }
}
