// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/** A block of the stand-in world; its type and power are kept by the world. */
public class Block {
	private final World world;
	private final int x;
	private final int y;
	private final int z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public Material getType() {
		return world.typeAt(x, y, z);
	}

	public void setType(Material type) {
		world.setTypeAt(x, y, z, type, true);
	}

	public int getBlockPower() {
		return world.powerAt(x, y, z);
	}

	/** Powered when the block itself carries redstone power. */
	public boolean isBlockPowered() {
		return getBlockPower() > 0;
	}

	public boolean breakNaturally() {
		if (getType() == Material.AIR) {
			return false;
		}
		setType(Material.AIR);
		return true;
	}

	@Override
	public String toString() {
		return "Block{" + x + "," + y + "," + z + "," + getType() + "}";
	}
}
