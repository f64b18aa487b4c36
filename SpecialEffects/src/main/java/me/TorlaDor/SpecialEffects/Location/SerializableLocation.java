package me.TorlaDor.SpecialEffects.Location;

import java.io.Serializable;

import org.bukkit.Bukkit;
import org.bukkit.Location;

/**
 * What makes a Location (world name, coordinates and facing) in serializable form. unpack()
 * gives the Location back in its world, so the toString() of an unpacked location is the key of
 * a registered block in the stores.
 */
public class SerializableLocation implements Serializable {
	private static final long serialVersionUID = 1L;
	private final String world;
	private final double x;
	private final double y;
	private final double z;
	private final float yaw;
	private final float pitch;

	public SerializableLocation(Location location) {
		this.world = location.getWorld().getName();
		this.x = location.getX();
		this.y = location.getY();
		this.z = location.getZ();
		this.yaw = location.getYaw();
		this.pitch = location.getPitch();
	}

	public Location unpack() {
		return new Location(Bukkit.getWorld(this.world), this.x, this.y, this.z, this.yaw, this.pitch);
	}
}
