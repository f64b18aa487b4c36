// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta implements Cloneable {
	private List<FireworkEffect> effects = new ArrayList<>();
	private int power;

	public void addEffect(FireworkEffect effect) {
		effects.add(effect);
	}

	public void setPower(int power) {
		if (power < 0 || power > 128) {
			throw new IllegalArgumentException("Power must be between 0 and 128");
		}
		this.power = power;
	}

	@Override
	public FireworkMeta clone() {
		FireworkMeta copy = new FireworkMeta();
		copy.effects = new ArrayList<>(effects);
		copy.power = power;
		return copy;
	}

	@Override
	public String toString() {
		return "power " + power + " effects " + effects;
	}
}
