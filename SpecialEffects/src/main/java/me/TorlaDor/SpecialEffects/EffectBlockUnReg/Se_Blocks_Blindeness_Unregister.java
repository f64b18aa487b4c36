/*
 * When a block is broken, builds the same location key the move listener uses. If
 * plugin.Blindeness holds that key, it removes it, saves the collection and tells the breaker, so
 * the broken block no longer blinds anyone.
 */
package me.TorlaDor.SpecialEffects.EffectBlockUnReg;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Se_Blocks_Blindeness_Unregister implements Listener{

	public int number = 3;
    private SpecialEffects plugin;
	public Se_Blocks_Blindeness_Unregister(SpecialEffects plugin)
	{
		this.plugin = plugin;
		number = this.plugin.getConfig().getInt("_C4");
	}
    public static Material[] Blocklist = {Material.SPONGE};
    public String trueString = "true";
    @EventHandler(priority = EventPriority.NORMAL)
    public void onBlockBreak(BlockBreakEvent event){

        Player player = event.getPlayer();
        Location loc  = event.getBlock().getLocation();
        // Breaking any block runs this lookup; unregistered blocks fall through with no message.
        String s = new SerializableLocation(loc).unpack().toString();
            if(plugin.Blindeness.contains(s)){
                plugin.Blindeness.remove(s);
            	// Saving right after removal keeps the stored collection in step with memory.
            	plugin.Blindeness.save();
            	player.sendMessage(ChatColor.DARK_RED+"[SpecialEffets] BlindenessEffectBlock unrergistered.");
            }
            
        
    }
    
}
