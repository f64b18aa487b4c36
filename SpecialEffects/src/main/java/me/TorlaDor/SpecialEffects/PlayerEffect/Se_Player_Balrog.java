/*
 * Sets potion effects from armour on every move of every player, with no list or config check. The
 * four slots are handled in turn. An empty slot strips that slot's effects. A leather or iron
 * piece adds one effect and removes the other material's effect. Any other material changes
 * nothing in that step. Afterwards, a full leather set adds regeneration and a full iron set adds
 * resistance; a piece of the other material or an empty slot also removes that bonus.
 */
package me.TorlaDor.SpecialEffects.PlayerEffect;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.Material;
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
	public String String2 = "much";
	public static Material[] Blocklist = { Material.SPONGE };

	public Se_Player_Balrog(SpecialEffects plugin) {
		this.plugin = plugin;
		// A missing _Nuke key leaves number at 0.
		number = plugin.getConfig().getInt("_Nuke");
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		// With no boots, this also clears regeneration and resistance, because the full-set block
		// below only runs when boots are present.
		if (player.getInventory().getBoots() == null) {
			player.removePotionEffect(PotionEffectType.SPEED);
			player.removePotionEffect(PotionEffectType.REGENERATION);
			player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
			player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
		} else if (player.getInventory().getBoots().getType() == Material.LEATHER_BOOTS) {
			// size() > 1 needs two or more enchantments. Boots with exactly one enchantment take
			// the else branch and get speed amplifier 2 (Speed III) instead of 3 (Speed IV).
			if (player.getInventory().getBoots().getEnchantments().size() > 1) {
				player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
				player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
				// Adding speed while removing fire and damage resistance means that switching from
				// iron to leather boots swaps the effect on the next move.
				player.addPotionEffect(PotionEffectType.SPEED.createEffect(
						1410065408, 3));
			} else {
				player.addPotionEffect(PotionEffectType.SPEED.createEffect(
						1410065408, 2));
				player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
				player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
			}
		} else if (player.getInventory().getBoots().getType() == Material.IRON_BOOTS) {
			if (player.getInventory().getBoots().getEnchantments().size() > 1) {
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.REGENERATION);
				// Iron boots give fire resistance at amplifier 3 with two or more enchantments,
				// otherwise 2. They also drop speed and the leather set's regeneration.
				player.addPotionEffect(PotionEffectType.FIRE_RESISTANCE.createEffect(1410065408, 3));
			} else {
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.REGENERATION);
				player.addPotionEffect(PotionEffectType.FIRE_RESISTANCE.createEffect(1410065408, 2));
			}
		}
		// Besides removing the chest effects, this clears both set bonuses, since the full-set
		// block needs a chestplate to run.
		if (player.getInventory().getChestplate() == null) {
			player.removePotionEffect(PotionEffectType.WEAKNESS);
			player.removePotionEffect(PotionEffectType.REGENERATION);
			player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
			player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
		} else if (player.getInventory().getChestplate().getType() == Material.LEATHER_CHESTPLATE) {
			if (player.getInventory().getChestplate().getEnchantments().size() > 1) {
				// For chestplates, leggings and helmets, both enchantment branches do the same
				// thing, so enchantment count only changes the outcome for boots.
				player.addPotionEffect(PotionEffectType.WEAKNESS.createEffect(1215752192, 1));
				player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
				player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
			} else {
				player.addPotionEffect(PotionEffectType.WEAKNESS.createEffect(1215752192, 1));
				player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
				player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
			}
		} else if (player.getInventory().getChestplate().getType() == Material.IRON_CHESTPLATE) {
			if (player.getInventory().getChestplate().getEnchantments().size() > 1) {
				player.removePotionEffect(PotionEffectType.WEAKNESS);
				player.removePotionEffect(PotionEffectType.REGENERATION);
				// An iron chestplate trades weakness for strength (INCREASE_DAMAGE) at amplifier
				// 1, which is level II.
				player.addPotionEffect(PotionEffectType.INCREASE_DAMAGE.createEffect(1215752192, 1));
			} else {
				player.removePotionEffect(PotionEffectType.WEAKNESS);
				player.removePotionEffect(PotionEffectType.REGENERATION);
				player.addPotionEffect(PotionEffectType.INCREASE_DAMAGE.createEffect(1215752192, 1));
			}
		}
		// The full-set block also needs leggings, so an empty leggings slot clears both set
		// bonuses here.
		if (player.getInventory().getLeggings() == null) {
			player.removePotionEffect(PotionEffectType.JUMP);
			player.removePotionEffect(PotionEffectType.REGENERATION);
			player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
			player.removePotionEffect(PotionEffectType.SLOW);
		} else if (player.getInventory().getLeggings().getType() == Material.LEATHER_LEGGINGS) {
			if (player.getInventory().getLeggings().getEnchantments().size() > 1) {
				// Leather leggings give jump amplifier 4, which is level V, and drop the iron
				// leggings' slowness.
				player.addPotionEffect(PotionEffectType.JUMP.createEffect(1215752192, 4));
				player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
				player.removePotionEffect(PotionEffectType.SLOW);
			} else {
				player.addPotionEffect(PotionEffectType.JUMP.createEffect(1215752192, 4));
				player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
				player.removePotionEffect(PotionEffectType.SLOW);
			}
		} else if (player.getInventory().getLeggings().getType() == Material.IRON_LEGGINGS) {
			if (player.getInventory().getLeggings().getEnchantments().size() > 1) {
				// Amplifier 0 is the lowest level, Slowness I.
				player.addPotionEffect(PotionEffectType.SLOW.createEffect(1215752192, 0));
				player.removePotionEffect(PotionEffectType.JUMP);
				player.removePotionEffect(PotionEffectType.REGENERATION);
			} else {
				player.addPotionEffect(PotionEffectType.SLOW.createEffect(1215752192, 0));
				player.removePotionEffect(PotionEffectType.JUMP);
				player.removePotionEffect(PotionEffectType.REGENERATION);
			}
		}
		// The full-set block sits in this check's else branch. With no helmet, the set bonuses are
		// cleared here and not re-added.
		if (player.getInventory().getHelmet() == null) {
			player.removePotionEffect(PotionEffectType.NIGHT_VISION);
			player.removePotionEffect(PotionEffectType.REGENERATION);
			player.removePotionEffect(PotionEffectType.SLOW_DIGGING);
			player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
		} else {
			if (player.getInventory().getHelmet().getType() == Material.LEATHER_HELMET) {
				if (player.getInventory().getHelmet().getEnchantments().size() > 1) {
					player.addPotionEffect(PotionEffectType.NIGHT_VISION.createEffect(1215752192, 1));
					player.removePotionEffect(PotionEffectType.SLOW_DIGGING);
					player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
				} else {
					player.addPotionEffect(PotionEffectType.NIGHT_VISION.createEffect(1215752192, 1));
					player.removePotionEffect(PotionEffectType.SLOW_DIGGING);
					player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
				}
			} else if (player.getInventory().getHelmet().getType() == Material.IRON_HELMET) {
				if (player.getInventory().getHelmet().getEnchantments().size() > 1) {
					player.removePotionEffect(PotionEffectType.NIGHT_VISION);
					player.removePotionEffect(PotionEffectType.REGENERATION);
					// An iron helmet gives mining fatigue (SLOW_DIGGING) level II and removes the
					// leather helmet's night vision.
					player.addPotionEffect(PotionEffectType.SLOW_DIGGING.createEffect(1215752192, 1));
				} else {
					player.removePotionEffect(PotionEffectType.NIGHT_VISION);
					player.removePotionEffect(PotionEffectType.REGENERATION);
					player.addPotionEffect(PotionEffectType.SLOW_DIGGING.createEffect(1215752192, 1));
				}
			}
			// Full-set bonuses need every armour slot filled
			if (player.getInventory().getBoots() != null
					&& player.getInventory().getChestplate() != null
					&& player.getInventory().getLeggings() != null) {
				// getHelmet() is non-null here because this block sits in the helmet's else
				// branch, so only the other three slots need the null check above.
				if (player.getInventory().getBoots().getType() == Material.LEATHER_BOOTS
						&& player.getInventory().getChestplate().getType() == Material.LEATHER_CHESTPLATE
						&& player.getInventory().getLeggings().getType() == Material.LEATHER_LEGGINGS
						&& player.getInventory().getHelmet().getType() == Material.LEATHER_HELMET) {
					// Amplifier 0 gives Regeneration I. The else branch removes it as soon as any
					// of the four pieces is not leather.
					player.addPotionEffect(PotionEffectType.REGENERATION.createEffect(1215752192, 0));
				} else {
					player.removePotionEffect(PotionEffectType.REGENERATION);
				}
				if (player.getInventory().getBoots().getType() == Material.IRON_BOOTS
						&& player.getInventory().getChestplate().getType() == Material.IRON_CHESTPLATE
						&& player.getInventory().getLeggings().getType() == Material.IRON_LEGGINGS
						&& player.getInventory().getHelmet().getType() == Material.IRON_HELMET) {
					// Resistance (DAMAGE_RESISTANCE) at amplifier 2, level III, is given only for
					// a full iron set. Each leather piece also removes it in its slot step.
					player.addPotionEffect(PotionEffectType.DAMAGE_RESISTANCE.createEffect(1215752192, 2));
				} else {
					player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
				}
			}
		}
	}

}
