// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import standin.Out;

public class LivingEntity extends Entity {
	private double health = 20;
	private int noDamageTicks;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

	public LivingEntity(EntityType type, Location location) {
		super(type, location);
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// Bukkit checks against getMaxHealth(); this stub uses a fixed 20.
		if (health < 0 || health > 20) {
			throw new IllegalArgumentException("Health must be between 0 and 20");
		}
		this.health = health;
		Out.print(describe() + " health " + Out.xyz(health, 0, 0).split(" ")[0] + (health == 0 ? " (dies)" : ""));
	}

	public void setNoDamageTicks(int ticks) {
		this.noDamageTicks = ticks;
	}

	public Location getEyeLocation() {
		return getLocation().add(0, 1.62, 0);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		Out.print(describe() + " gets " + effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		if (effects.remove(type) != null) {
			Out.print(describe() + " loses " + type);
		}
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	/** The first block that is not air along the line of sight, or the last one within reach. */
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		// The transparent set is ignored: only AIR is seen through, as Bukkit does only when the
		// set is null.
		Location eye = getEyeLocation();
		org.bukkit.util.Vector step = eye.getDirection().multiply(0.25);
		Block block = eye.getBlock();
		for (int i = 0; i < Math.min(maxDistance, 120) * 4; i++) {
			block = eye.add(step).getBlock();
			if (block.getType() != Material.AIR) {
				break;
			}
		}
		return block;
	}

	public Arrow shootArrow() {
		Arrow arrow = getWorld().add(new Arrow(getEyeLocation(), this));
		Out.print(describe() + " shoots ARROW #" + arrow.getEntityId());
		// It flies off along the line of sight.
		arrow.setVelocity(getLocation().getDirection().multiply(1.5));
		return arrow;
	}
}
