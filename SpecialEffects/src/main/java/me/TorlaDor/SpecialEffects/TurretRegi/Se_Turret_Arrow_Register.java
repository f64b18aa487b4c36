/*
 * Registers arrow turrets. When a player whose name is in TurretArrowPlacers and who holds the
 * se.turret.arrow permission places an iron block, the block's location key is added to the
 * TurretArrow set. Save is then called on that set, and the player gets a confirmation. The arrow
 * turret move listener later matches the block under a player against these keys.
 */
package me.TorlaDor.SpecialEffects.TurretRegi;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class Se_Turret_Arrow_Register implements Listener {
	public int number = 3;
	private SpecialEffects plugin;

	public static Material[] Blocklist = { Material.SPONGE };
	public String trueString = "true";

	public Se_Turret_Arrow_Register(SpecialEffects plugin) {
		this.plugin = plugin;
		this.number = plugin.getConfig().getInt("_C4");
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onBlockPlace(BlockPlaceEvent event) {
		Block block = event.getBlock();
		Material type = block.getType();
		Player player = event.getPlayer();
		Block placedBlock = event.getBlockPlaced();
		Location location = placedBlock.getLocation();

		// Both the placer list and the permission are required; if either fails, the placement
		// goes on as a normal block with no message.
		if (this.plugin.TurretArrowPlacers.contains(player.getName())
				&& player.hasPermission("se.turret.arrow")) {
			if (type == Material.IRON_BLOCK) {
				String locationKey = new SerializableLocation(location).unpack()
						.toString();

				// The key is built from the placed block's location, giving the same string the
				// move listener builds for the block below a player.
				this.plugin.TurretArrow.add(locationKey);
				// Save is called after every single add, before the confirmation is sent.
				this.plugin.TurretArrow.save();
				player.sendMessage(ChatColor.DARK_GREEN
						+ "[SpecialEffects] You Created a" + ChatColor.DARK_RED
						+ " ArrowTurret" + ChatColor.DARK_GREEN + " at "
						+ ChatColor.RED + locationKey);
			}
		}
	}
}
