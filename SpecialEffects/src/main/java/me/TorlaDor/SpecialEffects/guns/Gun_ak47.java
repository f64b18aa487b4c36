/*
 * Two weapons driven by player interaction. The first handler fires an arrow when a player
 * right-clicks while holding the item whose type id is set under _Se_Gun_Ak47_Item_Id. Each shot
 * spends one sulphur and is counted for that player in shotCounts. Firing is blocked while the
 * name is in the plugin's ReloadOnce set, until a scheduled task clears it. The second handler
 * throws a falling gold block toward the block the player looks at. About 100 ticks later it
 * explodes, hurts nearby players and launches a random firework at its spot.
 */
package me.TorlaDor.SpecialEffects.guns;

import java.util.HashMap;
import java.util.Random;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.util.Vector;

public class Gun_ak47 implements Listener {
	/**
	 * Shots since the last reload, counted for each player by name; the reload task removes
	 * that player's count.
	 */
	public HashMap<String, Integer> shotCounts;
	private SpecialEffects plugin;
		/**
		 * Compared against config strings, so only the exact text "true" turns an option on.
		 */
		String trueString = "true";
	public Gun_ak47(SpecialEffects p) {
		this.plugin = p;
		this.shotCounts = new HashMap<String, Integer>();
}
	public static Material Blocklist[] = {
		Material.SPONGE,
		};	
	@EventHandler	
	public void onPlayerInteract(final PlayerInteractEvent event) {
		final Player player = event.getPlayer();
		final String playerName = player.getName();

		final ItemStack sulphur = new ItemStack(Material.SULPHUR, 1);
		
		Action action = event.getAction();
		if(player.getItemInHand().getTypeId() == plugin.getConfig().getInt("_Se_Gun_Ak47_Item_Id") && (action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK)) {
			// The sulphur check comes before the reload check, so a player with no sulphur is told
			// so even while reloading.
			if(player.getInventory().contains(Material.SULPHUR)) {
			if(plugin.ReloadOnce.contains(playerName)) {
				return;
			}
			else {
				// Creative is blocked only when the held item's type id also equals the
				// _Se_Gun_Ak47_Not_In_Creative value. This runs before any sulphur is spent.
				if(player.getItemInHand().getTypeId() == plugin.getConfig().getInt("_Se_Gun_Ak47_Not_In_Creative") && player.getGameMode() == GameMode.CREATIVE) {
					player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects]" + " Shooting isn't allowed when in creative mode!");
					return;
				}
				// The stack has amount 1, so removeItem takes one sulphur per shot.
				player.getInventory().removeItem(sulphur);
				player.updateInventory();
				Arrow arrow = player.shootArrow();
				arrow.getLocation().getWorld().playEffect(arrow.getLocation(), Effect.SMOKE, arrow.getLocation().getDirection().hashCode(), 10);
				arrow.setVelocity(arrow.getVelocity().multiply(3));
				
				final Location loc = player.getLocation();
				Bukkit.getPlayer(playerName).getWorld().playSound(loc, Sound.ITEM_BREAK, 5, 0);
				arrow.setBounce(false);
				plugin.Once.add(playerName);
				// A missing count is treated as 0, so the first shot stores 1.
				shotCounts.put(playerName, (shotCounts.containsKey(playerName) ? shotCounts.get(playerName) : 0) + 1);
				// Reload starts only when the count equals the clip size exactly.
				if(shotCounts.get(playerName) == plugin.getConfig().getInt("_Se_Gun_ak47_Clip_Size")) {
					plugin.ReloadOnce.add(playerName);
					player.sendMessage(ChatColor.DARK_RED + "[SpecialEffects] Reloading Ak47");
					Bukkit.getPlayer(playerName).getWorld().playSound(loc, Sound.EAT, 5, 0);	
					// The delay is in ticks at 20 per second, e.g. a reload time of 3 gives 60
					// ticks. The task clears ReloadOnce and the count, so the next clip starts
					// again at 1.
					plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
						public void run() {
							plugin.ReloadOnce.remove(playerName);
							Player reloaded = Bukkit.getPlayer(playerName);
							// The player may have logged off during the reload; the set and the
							// count are cleared either way.
							if(reloaded != null) {
								reloaded.sendMessage(ChatColor.DARK_GREEN + "[SpecialEffects]" + " Reloaded");
								reloaded.getWorld().playSound(loc, Sound.FIRE_IGNITE, 5, 0);	
							}
							shotCounts.remove(playerName);
						}
					}
					,20*plugin.getConfig().getInt("_Se_Gun_Ak47_Reload_Time"));
					
				}
				// Recoil sets the velocity rather than adding to it: the look direction is
				// reversed and scaled by 0.3, pushing the player back from where they aim.
				player.setVelocity(player.getLocation().getDirection().multiply(-0.3));
				if(trueString.equals(plugin.getConfig().getString("_Explo_Gun_Ak47_Spread"))) {
					// Probes 0.2 below the feet; on a solid block the player is raised 0.3, ending
					// 0.1 above where they stood. loc is the same object the reload task captured,
					// so these shifts also move where its sound plays.
					loc.setY(loc.getY() - .2);
					Material belowType = loc.getBlock().getType();
					if(belowType != Material.AIR) {
						loc.setY(loc.getY() + .3);
						player.teleport(loc);
					}
				}
				
			}
		}
		else {
			player.sendMessage(ChatColor.DARK_RED + "You need more Sulphur to shoot");
		
		}
		
		
		}
		}
	@EventHandler
	public void onPlayerInteractEvent(final PlayerInteractEvent event) {
		Player player = event.getPlayer();
		// Any action counts, left or right click, and nothing is consumed or checked for
		// permission.
		if (player.getItemInHand().getType() == Material.GOLD_BLOCK) {
	        final Location locA = player.getLocation();
	        // getTargetBlock looks up to 500 blocks along the line of sight. The normalized
	        // difference is a unit vector, so the throw speed is 1 whatever the distance.
	        final Location locB = player.getTargetBlock(null, 500).getLocation();
	        final Entity entity = player.getLocation().getWorld().spawnFallingBlock(locA, Material.GOLD_BLOCK, (byte) 0);
	        final Vector dir = locB.toVector().subtract(locA.toVector()).normalize();
	        entity.setVelocity(dir.multiply(1));
	        
			    // 100 ticks is 5 seconds at 20 ticks per second. The task keeps references to
			    // entity and player from the event.
			    plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					
					@Override
					public void run() {
					    // The explosion has power 0F, so harm to players comes only from the loop
					    // below.
					    entity.getWorld().createExplosion(entity.getLocation(), 0F);
					    
					    for(Player ppl : Bukkit.getOnlinePlayers()) {
						    // The same-world test comes first because Location.distance throws for
						    // locations in different worlds. Players within 5 blocks lose 5
						    // health.
						    if(ppl.getWorld().equals(entity.getWorld()) && ppl.getLocation().distance(entity.getLocation()) <= 5) {
						    	// Health never goes below zero.
						    	ppl.setHealth(Math.max(0, ppl.getHealth() - 5));
						    }
					    }
					    
					    entity.remove();
					    entity.getLocation().getBlock().setType(Material.AIR);

						Firework fw = (Firework) player.getWorld().spawnEntity(entity.getLocation(), EntityType.FIREWORK);
						FireworkMeta fwm = fw.getFireworkMeta();
						// rt falls in 1 to 5 and each value picks one type, e.g. 3 gives BURST, so
						// the BALL default is always overwritten.
						Random r = new Random();
						 int rt = r.nextInt(5) + 1;
				    	 Type type = Type.BALL;      
				         if(rt == 1) type = Type.BALL;
				         if(rt == 2) type = Type.BALL_LARGE;
				         if(rt == 3) type = Type.BURST;
				         if(rt == 4) type = Type.CREEPER;
				         if(rt == 5) type = Type.STAR;
					      // r1i and r2i each fall in 1 to 17, and each ladder below covers all 17,
					      // so the BLACK and AQUA defaults never survive. c1 is the main colour
					      // and c2 the fade, and the two can match.
					      int r1i = r.nextInt(17) + 1;
					      int r2i = r.nextInt(17) + 1;
				         Color c1 = Color.BLACK, c2 = Color.AQUA;
				         if(r1i == 1) {
				        	 c1 = Color.BLUE;
				         }
				         if(r1i == 2) {
				        	 c1 = Color.AQUA;
				         }
				         if(r1i == 3) {
				        	 c1 = Color.BLACK;
				         }
				         if(r1i == 4) {
				        	 c1 = Color.FUCHSIA;
				         }
				         if(r1i == 5) {
				        	 c1 = Color.GRAY;
				         }
				         if(r1i == 6) {
				        	 c1 = Color.GREEN;
				         }
				         if(r1i == 7) {
				        	 c1 = Color.LIME;
				         }
				         if(r1i == 8) {
				        	 c1 = Color.MAROON;
				         }
				         if(r1i == 9) {
				        	 c1 = Color.NAVY;
				         }
				         if(r1i == 10) {
				        	 c1 = Color.OLIVE;
				         }
				         if(r1i == 11) {
				        	 c1 = Color.ORANGE;
				         }
				         if(r1i == 12) {
				        	 c1 = Color.PURPLE;
				         }
				         if(r1i == 13) {
				        	 c1 = Color.RED;
				         }
				         if(r1i == 14) {
				        	 c1 = Color.SILVER;
				         }
				         if(r1i == 15) {
				        	 c1 = Color.TEAL;
				         }
				         if(r1i == 16) {
				        	 c1 = Color.WHITE;
				         }
				         if(r1i == 17) {
				        	 c1 = Color.YELLOW;
				         }
				        
				         if(r2i == 1) {
				        	 c2 = Color.BLUE;
				         }
				         if(r2i == 2) {
				        	 c2 = Color.AQUA;
				         }
				         if(r2i == 3) {
				        	 c2 = Color.BLACK;
				         }
				         if(r2i == 4) {
				        	 c2 = Color.FUCHSIA;
				         }
				         if(r2i == 5) {
				        	 c2 = Color.GRAY;
				         }
				         if(r2i == 6) {
				        	 c2 = Color.GREEN;
				         }
				         if(r2i == 7) {
				        	 c2 = Color.LIME;
				         }
				         if(r2i == 8) {
				        	 c2 = Color.MAROON;
				         }
				         if(r2i == 9) {
				        	 c2 = Color.NAVY;
				         }
				         if(r2i == 10) {
				        	 c2 = Color.OLIVE;
				         }
				         if(r2i == 11) {
				        	 c2 = Color.ORANGE;
				         }
				         if(r2i == 12) {
				        	 c2 = Color.PURPLE;
				         }
				         if(r2i == 13) {
				        	 c2 = Color.RED;
				         }
				         if(r2i == 14) {
				        	 c2 = Color.SILVER;
				         }
				         if(r2i == 15) {
				        	 c2 = Color.TEAL;
				         }
				         if(r2i == 16) {
				        	 c2 = Color.WHITE;
				         }
				         if(r2i == 17) {
				        	 c2 = Color.YELLOW;
				         }
				         // Flicker and trail are each an independent coin flip, and the power
				         // below falls in 1 to 3.
				         FireworkEffect effect = FireworkEffect.builder().flicker(r.nextBoolean()).withColor(c1).withFade(c2).with(type).trail(r.nextBoolean()).build();
				      int power = r.nextInt(3) + 1;
				         fwm.addEffect(effect);
				      fwm.setPower(power);
				      fw.setFireworkMeta(fwm);
					}
				}, 100L);
			}
		
    }
}
