// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Boat extends Entity {
	public Boat(Location location) {
		super(EntityType.BOAT, location);
	}
}
