// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;

import standin.Out;

public class Creature extends LivingEntity {
	private LivingEntity target;

	public Creature(EntityType type, Location location) {
		super(type, location);
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
		Out.print(describe() + " targets " + (target == null ? "nothing" : target.describe()));
	}
}
