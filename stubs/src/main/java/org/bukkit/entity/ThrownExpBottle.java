// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class ThrownExpBottle extends Projectile {
	public ThrownExpBottle(Location location, LivingEntity shooter) {
		super(EntityType.THROWN_EXP_BOTTLE, location, shooter);
	}
}
