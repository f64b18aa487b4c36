/*
 * Turns a player listed in the plugin's shared Balrog set into a burning figure each time they
 * move. This happens only when they hold Se.player.balrog and the config key _Player_Balrog reads
 * "true"; failing any of these nested checks makes the move do nothing. A passing move grants
 * strength, plays smoke, blaze and spawner-flame effects, sets the player alight and turns the
 * block at their feet to fire. Stepping into water takes the name out of Balrog and kills the
 * player.
 */
package me.TorlaDor.SpecialEffects;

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

public class Se_Player_Balrog implements Listener {
	public int number = 3;
	private SpecialEffects plugin;
	public String trueString = "true";
	public static Material[] Blocklist = {Material.SPONGE};

	public Se_Player_Balrog(SpecialEffects plugin){
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_Nuke");    
	}

	@EventHandler(priority=EventPriority.NORMAL)
			public void onPlayerMove(PlayerMoveEvent event)
			{
		Player player = event.getPlayer();
		Location loc = player.getLocation();
		String name = player.getName();
		if(plugin.Balrog.contains(name)){
			if(player.hasPermission("Se.player.balrog")){
				// Calling equals on the constant means a missing key, which gives null, just fails
				// the test instead of throwing.
				if(trueString.equals(plugin.getConfig().getString("_Player_Balrog"))){
					// Duration is in ticks, so 100000000 ticks at 20 per second is about 58 days;
					// amplifier 50 is level 51.
					player.addPotionEffect(PotionEffectType.INCREASE_DAMAGE.createEffect(100000000, 50));

					// Y is lowered and raised again, so it is back at the player's own level before
					// the effects play.
					loc.setY(loc.getY() - 1);
					loc.setY(loc.getY() + 1);

					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 0);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 10);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 20);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 30);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 40);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 50);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 60);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 70);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.SMOKE, 80);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.BLAZE_SHOOT, 0);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.MOBSPAWNER_FLAMES, 0);

					// Flames play once more a block higher, then Y goes back so the fire and water
					// steps below use the player's own block.
					loc.setY(loc.getY() + 1);
					Bukkit.getPlayer(name).getWorld().playEffect(loc, Effect.MOBSPAWNER_FLAMES, 0);
					loc.setY(loc.getY() - 1);

					// At 20 ticks per second, 400 fire ticks burn for 20 seconds and 100 no-damage
					// ticks give 5 seconds in which new damage is ignored.
					player.setFireTicks(400);
					player.setNoDamageTicks(100);

					// leave a trail of fire at the player's feet
					Block feetBlock = loc.getBlock();
					Material feetType = loc.getBlock().getType();

					if(feetType == Material.AIR){
						feetBlock.setType(Material.FIRE);
					} else if (feetType == Material.SNOW){
						feetBlock.setType(Material.FIRE);
					}else{
						feetBlock.setType(Material.FIRE);
					}




					// stepping into water ends the balrog and kills the player; the fire has
					// replaced the block by now, so the type from before it is read
					Material typeBeforeFire = feetType;
					if(typeBeforeFire == Material.WATER){
						// Taking the name out of the shared set stops later moves from reapplying
						// all this, and clearing fire and no-damage ticks lets setHealth(0) kill
						// at once.
						plugin.Balrog.remove(name);
						player.setFireTicks(0);
						player.setNoDamageTicks(0);
						player.setHealth(0);
					}
				}
			}
		}
	}

}
