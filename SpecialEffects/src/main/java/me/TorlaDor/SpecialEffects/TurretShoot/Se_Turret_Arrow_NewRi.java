/*
 * Fires a triple-speed arrow for each player whose name is in the plugin's TurretArrows collection
 * when they interact. Each shot takes one arrow from their inventory. It then plays smoke and a
 * sound at the player's position, and a player holding no arrows gets a red chat message instead.
 * The constructor loads number from the config, but this handler reads neither number nor
 * Blocklist.
 */
package me.TorlaDor.SpecialEffects.TurretShoot;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Se_Turret_Arrow_NewRi
  implements Listener {
  /**
   * Starts at 3, but the constructor overwrites it with the config integer at "_C4"; Bukkit's
   * getInt gives 0 when that key is absent.
   */
  public int number = 3;
  private SpecialEffects plugin;
  public static Material[] Blocklist = { Material.SPONGE };

  public Se_Turret_Arrow_NewRi(SpecialEffects instance)
  {
    this.plugin = instance;

    this.number = instance.getConfig().getInt("_C4");
  }

  @EventHandler
  public void onPlayerInteract(PlayerInteractEvent event) {
    Player player = event.getPlayer();
    String playerName = player.getName();
    // A one-arrow stack passed to removeItem, so each shot takes exactly one arrow, wherever it
    // sits in the inventory.
    ItemStack m = new ItemStack(Material.ARROW, 1);
    if (this.plugin.TurretArrows.contains(playerName)) {
      // The action is never checked, so every interaction type fires.
      
        if (player.getInventory().contains(Material.ARROW)) {
          player.getInventory().removeItem(new ItemStack[] { m });
          // Resends the inventory so the client shows the lowered arrow count straight away.
          player.updateInventory();  
          Arrow arrow = player.shootArrow();
          // Scales the launch vector by 3, keeping its direction: an arrow leaving at speed v
          // flies at 3v.
          arrow.setVelocity(arrow.getVelocity().multiply(3));

          Location loc = player.getLocation();

          // Nine smoke effects at the same spot, with data values 0 to 80 in steps of 10, followed
          // by one sound.
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 0);
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 10);
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 20);
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 30);
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 40);
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 50);
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 60);
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 70);
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 80);
          // Volume 5.0 and pitch 0.0, the lowest pitch.
          Bukkit.getPlayer(playerName).getWorld().playSound(loc, Sound.ITEM_BREAK, 5.0F, 0.0F);
        } else {
          player.sendMessage(ChatColor.RED + "[SpecialEffects] You need more arrows to shoot");
        }
    }
  }
}
