/*
 * Registers exploding turrets like the arrow register, for players in TurretPlacersExplo with the
 * se.turret.exploding permission who place an iron block. It adds two steps. A player in Tut_12
 * gets tutorial instructions and is moved to Tut_13. The location is then stored in TurretExplo
 * and saved, but only when the "_Turret_Explo" config value is "true". The exploding move listener
 * activates turrets from these stored keys.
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

public class Se_Turret_Exploding_Register implements Listener {
	public int number = 3;
	private SpecialEffects plugin;

	public static Material[] Blocklist = { Material.SPONGE };
	public String trueString = "true";

	public Se_Turret_Exploding_Register(SpecialEffects plugin) {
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

		// Anyone failing the placer-list or permission check places the block normally and gets no
		// message.
		if (this.plugin.TurretPlacersExplo.contains(player.getName())
				&& player.hasPermission("se.turret.exploding")) {
			if (type == Material.IRON_BLOCK) {
				// The tutorial step runs before the config check, so a player advances to Tut_13
				// even when the server refuses to create the turret.
				if (this.plugin.Tut_12.contains(player.getName())) {
					player.sendMessage(ChatColor.DARK_GREEN
							+ "*************[Special Effects "
							+ this.plugin.getDescription().getVersion()
							+ "]*************");
					player.sendMessage(ChatColor.DARK_GREEN + "|"
							+ ChatColor.GOLD + "Your nearly there.");
					player.sendMessage(ChatColor.DARK_GREEN + "|"
							+ ChatColor.RED + "Now step on the block");
					player.sendMessage(ChatColor.DARK_GREEN + "|"
							+ ChatColor.RED + "It's recomended to have some sound volume on");
					player.sendMessage(ChatColor.DARK_GREEN
							+ "****************:[By ExampleDev.]:****************");
					this.plugin.Tut_13.add(player.getName());

					this.plugin.Tut_12.remove(player.getName());
				}
				// The key format matches the one the exploding move listener builds for the block
				// under a player.
				String locationKey = new SerializableLocation(location).unpack()
						.toString();

				// Only the exact string "true" counts as enabled. Calling equals on the constant
				// means a missing key (null) counts as disabled without throwing. The location is
				// stored and saved only when enabled.
				if (this.trueString.equals(this.plugin.getConfig().getString(
						"_Turret_Explo"))) {
					this.plugin.TurretExplo.add(locationKey);
					this.plugin.TurretExplo.save();
					player.sendMessage(ChatColor.DARK_GREEN
							+ "[SpecialEffects] You Created a"
							+ ChatColor.DARK_RED + " ExplodingTurret"
							+ ChatColor.DARK_GREEN + " at " + ChatColor.RED
							+ locationKey);
				} else {
					// On refusal nothing is added to TurretExplo or saved, so stepping on this
					// block later does not activate anything.
					player.sendMessage(ChatColor.DARK_GREEN
							+ "[SpecialEffects] You Cant't create a "
							+ ChatColor.DARK_RED + " Exploding turret"
							+ ChatColor.DARK_GREEN + " on " + ChatColor.RED
							+ "This server!");
				}
			}
		}
	}
}
