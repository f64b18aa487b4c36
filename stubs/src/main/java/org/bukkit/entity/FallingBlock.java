// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class FallingBlock extends Entity {
	public FallingBlock(Location location) {
		super(EntityType.FALLING_BLOCK, location);
	}
}
