/*
 * Tracks which players are standing on a registered exploding turret block, using the same
 * per-move lookup as the arrow turret listener. The lookup runs against the TurretExplo location
 * set, and the matching players are recorded in TurretExploders. That set is what
 * Se_Turret_Exploding_Shooter reads to decide whether a player's arrows explode. Standing on a
 * registered iron block also advances the tutorial: it moves the player from Tut_13 to Tut_14 and
 * sends the next instructions.
 */
package me.TorlaDor.SpecialEffects.TurretListe;

import me.TorlaDor.SpecialEffects.Location.SerializableLocation;
import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Se_Turret_Exploding_Listener implements Listener {
	public int number = 6;

	public int number1 = 1;

	public int number2 = 1;

	public String trueString = "true";

	private SpecialEffects plugin;

	public static Material[] Blocklist = { Material.ENDER_STONE };

	public Se_Turret_Exploding_Listener(SpecialEffects spe) {
		this.plugin = spe;
		this.number = spe.getConfig().getInt("_Mine");
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerMoveEvent(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		Location below = player.getLocation();
		// One block below the player's position is the block they stand on; for example, feet at
		// y=70.5 give a block location with y=69.
		below.setY(below.getY() - 1.0D);
		Block blockBelow = below.getBlock();
		Material type = blockBelow.getType();
		String playerName = player.getName();
		Block block = below.getBlock();
		Location blockLocation = block.getLocation();
		String locationKey = new SerializableLocation(blockLocation).unpack()
				.toString();
		// The key matches the string Se_Turret_Exploding_Register stores for the placed iron
		// block, because both build it with the same SerializableLocation call.
		if (this.plugin.TurretExplo.contains(locationKey)) {
			if (type != Material.AIR) {
				if (type == Material.IRON_BLOCK) {
					// This tutorial step is separate from the activation check below, so it runs
					// even if the player is already in TurretExploders. Moving the name from
					// Tut_13 to Tut_14 keeps the messages from repeating on the next move.
					if (this.plugin.Tut_13.contains(player.getName())) {
						player.sendMessage(ChatColor.DARK_GREEN
								+ "*************[Special Effects "
								+ this.plugin.getDescription().getVersion()
								+ "]*************");
						player.sendMessage(ChatColor.DARK_GREEN + "|"
								+ ChatColor.GOLD + "Soon done.");
						player.sendMessage(ChatColor.DARK_GREEN + "|"
								+ ChatColor.YELLOW
								+ "A protip: Id for sulphur is 289.");
						player.sendMessage(ChatColor.DARK_GREEN + "|"
								+ ChatColor.RED + "Now click with left mouse button");
						player.sendMessage(ChatColor.DARK_GREEN + "|"
								+ ChatColor.RED + "It's recomended to have some sound volume on");
						player.sendMessage(ChatColor.DARK_GREEN
								+ "****************:[By ExampleDev.]:****************");
						this.plugin.Tut_14.add(player.getName());

						this.plugin.Tut_13.remove(player.getName());
					}
					// Activation is added once; further moves on the same block skip the message
					// and the sound.
					if (!this.plugin.TurretExploders.contains(playerName)) {
						this.plugin.TurretExploders.add(playerName);

						player.sendMessage(ChatColor.DARK_GREEN
								+ "[SpecialEffects] You Activated a"
								+ ChatColor.DARK_RED + " ExplodingTurret"
								+ ChatColor.DARK_GREEN + " at " + ChatColor.RED
								+ locationKey);

						Location location = player.getLocation();
						Bukkit.getPlayer(playerName)
								.getWorld()
								.playSound(location,
										Sound.BLAZE_HIT,
										1.0F, 0.0F);
					}
				} else {
					// A registered location whose block is neither iron nor air is forgotten here,
					// and an air block is dropped just below. The player stays in TurretExploders
					// until a later move, when the key no longer matches.
					this.plugin.TurretExplo.remove(locationKey);
				}
			} else
				this.plugin.TurretExplo.remove(locationKey);
		} else if (this.plugin.TurretExploders.contains(playerName)) {
			this.plugin.TurretExploders.remove(playerName);

			Location location = player.getLocation();
			Bukkit.getPlayer(playerName)
					.getWorld()
					.playSound(location, Sound.BLAZE_DEATH, 1.0F,
							0.0F);
			player.sendMessage(ChatColor.DARK_RED
					+ "[SpecialEfects] ExplodingTurret Deactivated");
		}
	}
}
