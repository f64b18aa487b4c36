package me.TorlaDor.SpecialEffects.guns;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

// Gun arrow makes glass around its hit break
public class Ak47_getter implements Listener {
	// initialze vars
	public int number = 3;
	private SpecialEffects plugin;

	// constructor
	public Ak47_getter(SpecialEffects plugin) {
		// main
		this.plugin = plugin;
		// config
		number = plugin.getConfig().getInt("_Turret_Explsions");
	}

	/**
	 * Acts only while the shooter's name is in plugin.Once, which Gun_ak47 adds on each gun shot.
	 * Once is keyed by player name, not by arrow, so the first arrow from that player to land is
	 * the one handled.
	 */
	@EventHandler(priority = EventPriority.NORMAL)
	public void onProjectileHit(ProjectileHitEvent event) {
		// arrow shot
		Entity entity = event.getEntity();
		// check if arrow
		if (entity instanceof Arrow) {
			// cast
			Arrow arrow = (Arrow) entity;
			// get thrower
			Entity shooter = arrow.getShooter();
			// check what shooter
			if (shooter instanceof Player) {
				// get player
				Player player = (Player) shooter;
				// get name
				String playerName = player.getName();
				// only for a shot from the ak47
				if (plugin.Once.contains(playerName)) {
					// creat location
					Location location = arrow.getLocation();
					// one block down
					location.setY(location.getY() - 1);
					// get hte blocks type
					Block block1 = location.getBlock();
					// blockLoc is block1's own location, so mat is block1's type.
					Location blockLoc = block1.getLocation();
					Material mat = blockLoc.getBlock().getType();
					if (mat == Material.GLASS) {
						// break blcok below
						block1.breakNaturally();
						block1.setType(Material.AIR);
					}
					// going up
					location.setY(location.getY() + 1);
					// Six blocks are checked: one below the arrow, the arrow's own block, and its
					// four horizontal neighbours. For an arrow at (10,64,10) they are (10,63,10),
					// (10,64,10), (10,64,9), (11,64,10), (9,64,10) and (10,64,11).
					Block b1 = location.getBlock();
					if (b1.getType() == Material.GLASS) {
						// break block
						b1.breakNaturally();
						b1.setType(Material.AIR);
					}
					// going siden
					location.setZ(location.getZ() - 1);
					Block b2 = location.getBlock();
					if (b2.getType() == Material.GLASS) {
						b2.breakNaturally();
						b2.setType(Material.AIR);
					}
					// going back
					location.setZ(location.getZ() + 1);
					// going right
					location.setX(location.getX() + 1);
					Block b3 = location.getBlock();
					if (b3.getType() == Material.GLASS) {
						// break block
						b3.breakNaturally();
						b3.setType(Material.AIR);
					}

					// goin left
					location.setX(location.getX() - 2);
					Block b4 = location.getBlock();
					if (b4.getType() == Material.GLASS) {
						// break block
						b4.breakNaturally();
						b4.setType(Material.AIR);
					}
					// X goes back to the centre before the Z step, so the last block is beside the
					// centre and not diagonal to it.
					location.setX(location.getX() + 1);

					// going other side
					location.setZ(location.getZ() + 1);
					Block b6 = location.getBlock();
					if (b6.getType() == Material.GLASS) {
						// break block
						b6.breakNaturally();
						b6.setType(Material.AIR);
					}
					// setting bounce false
					arrow.setBounce(false);
					// remove arrow
					arrow.remove();
					// making playre addable next time
					plugin.Once.remove(playerName);

				}

			}
		}
	}

}
