// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

import standin.Out;

public class Entity {
	private static int nextId = 1;
	private final int id = nextId++;
	private final EntityType type;
	protected Location location;
	private Vector velocity = new Vector();
	private Entity passenger;
	private Entity vehicle;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public int getEntityId() {
		return id;
	}

	public EntityType getType() {
		return type;
	}

	/** "PIG #3" in printed lines; a player by name. */
	public String describe() {
		return type + " #" + id;
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	/** Moves without an event or a printed line: the host's own movement. */
	public void place(Location l) {
		this.location = l.clone();
		if (passenger != null) {
			passenger.place(l.clone().add(0, 1, 0));
		}
	}

	public boolean teleport(Location l) {
		place(l);
		Out.print(describe() + " teleported to " + Out.xyz(l.getX(), l.getY(), l.getZ()));
		return true;
	}

	public Vector getVelocity() {
		return velocity.clone();
	}

	public void setVelocity(Vector v) {
		this.velocity = v.clone();
		Out.print(describe() + " velocity " + Out.xyz(v.getX(), v.getY(), v.getZ()));
	}

	public boolean setPassenger(Entity p) {
		if (p.vehicle != null) {
			p.vehicle.passenger = null;
		}
		this.passenger = p;
		p.vehicle = this;
		// Mounting puts the passenger on the vehicle, as place() keeps it there; its look stays.
		Location seat = location.clone().add(0, 1, 0);
		seat.setYaw(p.location.getYaw());
		seat.setPitch(p.location.getPitch());
		p.place(seat);
		Out.print(p.describe() + " rides " + describe());
		return true;
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public boolean isInsideVehicle() {
		return vehicle != null;
	}

	public void remove() {
		getWorld().forget(this);
		Out.print(describe() + " removed");
	}

	public void setFireTicks(int ticks) {
		Out.print(describe() + " fire ticks " + ticks);
	}
}
