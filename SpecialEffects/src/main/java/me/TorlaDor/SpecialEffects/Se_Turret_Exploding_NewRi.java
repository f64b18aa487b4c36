/*
 * Lets a player listed in TurretExploders fire a burning arrow by left-clicking air, paying one
 * sulphur per shot. The listener only reads TurretExploders; Se_Turret_Exploding_Listener adds and
 * removes names as players step on and off turret blocks, so shooting works only while standing on
 * one. A player with no sulphur gets a message and nothing is fired. Smoke, an explosion sound and
 * spawner flames play at the shooter's position with each shot.
 */
package me.TorlaDor.SpecialEffects;

import org.bukkit.Bukkit;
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

public class Se_Turret_Exploding_NewRi implements Listener {
	public int number = 3;
	private SpecialEffects plugin;
	public static Material[] Blocklist = {Material.SPONGE};

	public Se_Turret_Exploding_NewRi(SpecialEffects plugin){
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_C4");    
	}


	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){
		Player player = event.getPlayer();
		String playerName = player.getName();
		ItemStack PriceItem = new ItemStack (Material.SULPHUR, 1);	
		if(plugin.TurretExploders.contains(playerName)){
			// Only LEFT_CLICK_AIR counts, so clicking a block or right-clicking never fires.
			if(event.getAction() == Action.LEFT_CLICK_AIR){
				// each shot costs one sulphur
				if(player.getInventory().contains(Material.SULPHUR)){
					// removeItem takes the single sulphur in PriceItem, and updateInventory sends
					// the new count to the client.
					player.getInventory().removeItem(new ItemStack[] {PriceItem});
					player.updateInventory();
					Arrow arrow = player.shootArrow();
					// At 20 ticks per second, 3000 fire ticks keep the arrow burning for 150
					// seconds.
					int fireTicks=3000;
					arrow.setFireTicks(fireTicks);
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
					// These effects play where the shooter stands, not where the arrow lands.
					Bukkit.getPlayer(playerName).getWorld().playSound(loc, Sound.EXPLODE_OLD, 3, 0);
					Bukkit.getPlayer(playerName).getWorld().playEffect(loc, Effect.MOBSPAWNER_FLAMES, 0);
				}
					else{
					player.sendMessage("need more sulphur");
					return;
				}
			}
		}
	}
}
