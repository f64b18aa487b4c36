/*
 * Lets players in TurretExploders shoot a burning arrow by left-clicking in the air, at a cost of
 * one sulphur (gunpowder) per shot, with smoke, flames and a sound at their spot. A player in the
 * tutorial set Tut_14 first gets a closing tutorial message, is moved to Tut_15 and sees a
 * lightning effect, and the shot still fires. With no sulphur, a dark red message is sent and
 * nothing fires.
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
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Se_Turret_Exploding_NewRi
  implements Listener {
  public int number = 3;
  private SpecialEffects plugin;
  public static Material[] Blocklist = { Material.SPONGE };

  public Se_Turret_Exploding_NewRi(SpecialEffects instance)
  {
    this.plugin = instance;

    this.number = instance.getConfig().getInt("_C4");
  }

  @EventHandler
  public void onPlayerInteract(PlayerInteractEvent event) {
    Player player = event.getPlayer();
    String playerName = player.getName();
    // A one-sulphur stack, so removeItem takes exactly one per shot.
    ItemStack m = new ItemStack(Material.SULPHUR, 1);
    if (this.plugin.TurretExploders.contains(playerName)) {
      Action action = event.getAction();
      // Only a left click into the air counts; clicking a block or right-clicking does nothing,
      // even for registered players.
      if (action == Action.LEFT_CLICK_AIR) {
        if (player.getInventory().contains(Material.SULPHUR)) {
          // This tutorial step sits inside the sulphur check, so a Tut_14 player with no sulphur
          // only sees the shortage message and stays at that step.
          if(plugin.Tut_14.contains(player.getName())) {
        	  player.sendMessage(ChatColor.DARK_GREEN + "*************[Special Effects " + plugin.getDescription().getVersion() + "]*************");
        		player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.GOLD + "Congratulations Your done.");
        		player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Hope you enyoyed this tutorial");
        		player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "Happy use of specialeffects in the future!");
        		player.sendMessage(ChatColor.DARK_GREEN + "|" + ChatColor.RED + "//ExampleDev");
        		player.sendMessage(ChatColor.DARK_GREEN + "****************:[By ExampleDev.]:****************");
        		// Since this block runs only while the name is in Tut_14, and the name is then
        		// removed, the closing message shows once per player unless they are added back.
        		plugin.Tut_15.add(player.getName()); 		
        		plugin.Tut_14.remove(player.getName()); 		
        		// Shows lightning at the player without damage or fire, unlike strikeLightning.
        		player.getWorld().strikeLightningEffect(player.getLocation());
          }
        	  player.getInventory().removeItem(new ItemStack[] { m });
          player.updateInventory();
          
          Arrow arrow = player.shootArrow();
          // The arrow burns for 3000 ticks, which is 150 seconds at 20 ticks per second.
          arrow.setFireTicks(3000);

          Location loc = player.getLocation();

          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 0);
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 10);
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 20);
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 30);
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 40);
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 50);
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 60);
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 70);
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.SMOKE, 80);
          Bukkit.getPlayer(playerName).getWorld().playSound(loc, Sound.IRONGOLEM_HIT, 5.0F, 0.0F);
          // A flame effect at the player's spot after the smoke and the golem sound.
          Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.MOBSPAWNER_FLAMES, 0);
        } else {
          player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] You need more sulphur/gunpowder too shoot");
        }
      }
    }
  }
}
