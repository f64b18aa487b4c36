// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile extends Entity {
	private LivingEntity shooter;
	private boolean bounce;

	public Projectile(EntityType type, Location location, LivingEntity shooter) {
		super(type, location);
		this.shooter = shooter;
	}

	public LivingEntity getShooter() {
		return shooter;
	}

	public void setBounce(boolean bounce) {
		this.bounce = bounce;
	}
}
