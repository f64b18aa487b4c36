// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;

public enum EntityType {
	PLAYER, ARROW, THROWN_EXP_BOTTLE, FIREWORK, FALLING_BLOCK, DROPPED_ITEM, BOAT, MINECART, PIG, COW, SHEEP, ZOMBIE,
	SKELETON, WITHER;

	/** The type's name in the game's own spelling, e.g. "Cow". */
	public String getName() {
		StringBuilder b = new StringBuilder();
		for (String part : name().split("_")) {
			b.append(part.charAt(0)).append(part.substring(1).toLowerCase());
		}
		return b.toString();
	}

	/** A new entity of this type; the stand-in's spawn verb and World.spawnEntity use it. */
	public Entity create(Location l) {
		switch (this) {
		case FIREWORK:
			return new Firework(l);
		case BOAT:
			return new Boat(l);
		case MINECART:
			return new Minecart(l);
		case PIG:
			return new Pig(l);
		case COW:
			return new Cow(l);
		case SHEEP:
			return new Sheep(l);
		case ZOMBIE:
			return new Zombie(l);
		case SKELETON:
			return new Skeleton(l);
		case WITHER:
			return new Wither(l);
		case ARROW:
			return new Arrow(l, null);
		default:
			throw new IllegalArgumentException("Can't spawn " + this);
		}
	}
}
