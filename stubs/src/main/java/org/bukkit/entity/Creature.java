// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;

import standin.Out;

public class Creature extends LivingEntity {
	public Creature(EntityType type, Location location) {
		super(type, location);
	}

	public void setTarget(LivingEntity target) {
		Out.print(describe() + " targets " + (target == null ? "nothing" : target.describe()));
	}
}
