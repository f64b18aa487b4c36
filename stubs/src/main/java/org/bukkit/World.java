// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

import standin.Out;

/** A flat world: an unset block below y 64 is GRASS, above it AIR. */
public class World {
	private final String name;
	private final Map<String, Material> types = new HashMap<>();
	private final Map<String, Integer> power = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Block getBlockAt(Location l) {
		return getBlockAt(l.getBlockX(), l.getBlockY(), l.getBlockZ());
	}

	public Material typeAt(int x, int y, int z) {
		Material m = types.get(x + "," + y + "," + z);
		return m != null ? m : y < 64 ? Material.GRASS : Material.AIR;
	}

	public void setTypeAt(int x, int y, int z, Material type, boolean print) {
		types.put(x + "," + y + "," + z, type);
		if (print) {
			Out.print("block " + x + " " + y + " " + z + " is now " + type);
		}
	}

	public int powerAt(int x, int y, int z) {
		Integer p = power.get(x + "," + y + "," + z);
		return p == null ? 0 : p;
	}

	public void setPowerAt(int x, int y, int z, int level) {
		power.put(x + "," + y + "," + z, level);
	}

	public Entity entity(int id) {
		for (Entity e : entities) {
			if (e.getEntityId() == id) {
				return e;
			}
		}
		return null;
	}

	public <T extends Entity> T add(T entity) {
		entities.add(entity);
		return entity;
	}

	public void forget(Entity entity) {
		entities.remove(entity);
	}

	private static String at(Location l) {
		return Out.xyz(l.getX(), l.getY(), l.getZ());
	}

	/**
	 * Only prints and returns true; no blocks or entities are harmed, whereas Bukkit returns false
	 * when the explosion is cancelled.
	 */
	public boolean createExplosion(Location l, float power) {
		Out.print("explosion at " + at(l) + " power " + Out.xyz(power, 0, 0).split(" ")[0]);
		return true;
	}

	public void strikeLightning(Location l) {
		Out.print("lightning at " + at(l));
	}

	public void strikeLightningEffect(Location l) {
		Out.print("lightning effect at " + at(l));
	}

	public void playEffect(Location l, Effect effect, int data) {
		Out.print("effect " + effect + " at " + at(l));
	}

	/**
	 * The radius is ignored here; Bukkit plays the effect only for players within it.
	 */
	public void playEffect(Location l, Effect effect, int data, int radius) {
		playEffect(l, effect, data);
	}

	public void playSound(Location l, Sound sound, float volume, float pitch) {
		Out.print("sound " + sound + " at " + at(l));
	}

	/**
	 * The spread is ignored and direction is not normalized, so the velocity is exactly direction
	 * times speed, with no random deviation as in Bukkit.
	 */
	public Arrow spawnArrow(Location l, Vector direction, float speed, float spread) {
		Arrow arrow = add(new Arrow(l.clone(), null));
		arrow.setVelocity(direction.clone().multiply(speed));
		Out.print("spawned ARROW #" + arrow.getEntityId() + " at " + at(l));
		return arrow;
	}

	public Entity spawnEntity(Location l, EntityType type) {
		Entity e = add(type.create(l.clone()));
		Out.print("spawned " + type + " #" + e.getEntityId() + " at " + at(l));
		return e;
	}

	public FallingBlock spawnFallingBlock(Location l, Material material, byte data) {
		FallingBlock e = add(new FallingBlock(l.clone()));
		Out.print("spawned FALLING_BLOCK " + material + " #" + e.getEntityId() + " at " + at(l));
		return e;
	}

	public Item dropItem(Location l, ItemStack item) {
		Item e = add(new Item(l.clone()));
		Out.print("dropped " + item + " #" + e.getEntityId() + " at " + at(l));
		return e;
	}

	@Override
	public String toString() {
		return "CraftWorld{name=" + name + "}";
	}
}
