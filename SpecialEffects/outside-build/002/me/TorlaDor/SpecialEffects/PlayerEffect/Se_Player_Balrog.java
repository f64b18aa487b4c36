package me.TorlaDor.SpecialEffects.PlayerEffect;

import java.io.IOException;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffectType;

/**
 * On every move by a player in Balrog, while _Player_Balrog is "true", this does several things.
 * It applies strength, saves the player's block position and plays smoke and flames. It then sets
 * the feet block on fire and handles water.
 */
public class Se_Player_Balrog implements Listener  {
    
    public int number = 3;
    private SpecialEffects plugin;
    public String trueString = "true";
    public String String2 = "much";
    public static Material[] Blocklist = { Material.SPONGE };
    
    public Se_Player_Balrog(SpecialEffects plugin){
        this.plugin = plugin;
       // The initial 3 is replaced here. getInt gives 0 when "_Nuke" is missing.
       number = plugin.getConfig().getInt("_Nuke");
       
    }


/**
 * This runs for every move event, so the custom config is written to disk on each step.
 */
@EventHandler(priority = EventPriority.NORMAL)
   public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        // Pos is shifted with setY through the handler, so its height differs between steps.
        // Example at Y=64.0: it is first lowered to 63.0, smoke plays at 64.0, the extra
        // flames at 65.0 and fire is placed back at 64.0.
        Location Pos = player.getLocation();
        String Playern = player.getName();
        
        // Checks the Balrog list and the config
        if(plugin.Balrog.contains(Playern) && trueString.equals(plugin.getConfig().getString("_Player_Balrog"))){
            // apply effect
            player.addPotionEffect(PotionEffectType.INCREASE_DAMAGE.createEffect(100000000, 50));
            
            // Position
            Pos.setY(Pos.getY() - 1);
            
            // save the player's block location X,Y,Z to the custom config
            plugin.customConfig.set(player.getName()+",X",player.getLocation().getBlockX());
            // The comma is part of the key, not a path separator. A player at block 10,64,-3 gets
            // "name,X": 10, "name,Y": 64 and "name,Z": -3.
            plugin.customConfig.set(player.getName()+",Y",player.getLocation().getBlockY());
            plugin.customConfig.set(player.getName()+",Z",player.getLocation().getBlockZ());
            plugin.customConfig.options().copyDefaults(true);
            try {
                plugin.customConfig.save(plugin.customConfigFile);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            
            // Play effect
            Pos.setY(Pos.getY() + 1);
            // Each call looks the player up again by name. The data values 0 to 80 are passed to
            // SMOKE unchanged.
            Bukkit.getPlayer(Playern).getWorld().playEffect(Pos, Effect.SMOKE,0);
            Bukkit.getPlayer(Playern).getWorld().playEffect(Pos, Effect.SMOKE,10);
            Bukkit.getPlayer(Playern).getWorld().playEffect(Pos, Effect.SMOKE,20);
            Bukkit.getPlayer(Playern).getWorld().playEffect(Pos, Effect.SMOKE,30);
            Bukkit.getPlayer(Playern).getWorld().playEffect(Pos, Effect.SMOKE,40);
            Bukkit.getPlayer(Playern).getWorld().playEffect(Pos, Effect.SMOKE,50);
            Bukkit.getPlayer(Playern).getWorld().playEffect(Pos, Effect.SMOKE,60);
            Bukkit.getPlayer(Playern).getWorld().playEffect(Pos, Effect.SMOKE,70);
            Bukkit.getPlayer(Playern).getWorld().playEffect(Pos, Effect.SMOKE,80);
            Bukkit.getPlayer(Playern).getWorld().playEffect(Pos, Effect.MOBSPAWNER_FLAMES,0);
            
            // Play Barlog_With_Much_fire from config.yml
            Pos.setY(Pos.getY() + 1);
            if(trueString.equals(plugin.getConfig().getString("_Se_Player_Balrog_Much_Fire"))){
                Bukkit.getPlayer(Playern).getWorld().playEffect(Pos, Effect.MOBSPAWNER_FLAMES,0);
            }
            
            // set on fire
            Pos.setY(Pos.getY() - 1);
            // 400 ticks is 20 seconds of burning and 100 ticks is 5 seconds of damage immunity at
            // 20 ticks per second. Both are reset on every move.
            player.setFireTicks(400);
            player.setNoDamageTicks(100);
            
            Block CurretBlock = Pos.getBlock();
            Material type = Pos.getBlock().getType();

            
            // Special_Effects_Teleporter check
            if(plugin.TeleporterIn.contains(player.getName())){
                
            }else{
            
                // Both branches set FIRE, so the feet block becomes fire whatever its type. This
                // is skipped for players in TeleporterIn.
                if(type == Material.AIR){
                    CurretBlock.setType(Material.FIRE);
                }else{
                    if(type == Material.SNOW){
                    }
                    CurretBlock.setType(Material.FIRE);
                }
            
             // Checking if Player is in water, then end the effect and kill the player. The fire
             // has replaced the block by now, so water is read from type, the one there before.
             Material in = type;
             if(in == Material.WATER){
                 // Removing the name stops the effect on later moves. The fire and immunity timers
                 // are cleared before health is set to 0.
                 plugin.Balrog.remove(Playern);
                 player.setFireTicks(0);
                 player.setNoDamageTicks(0);
                 player.setHealth(0);
             }
            }
        }
}
}
