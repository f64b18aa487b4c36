// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Pig extends LivingEntity {
	public Pig(Location location) {
		super(EntityType.PIG, location);
	}
}
