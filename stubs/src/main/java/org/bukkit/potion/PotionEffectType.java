// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, SLOW, SLOW_DIGGING, INCREASE_DAMAGE, JUMP, CONFUSION, REGENERATION, DAMAGE_RESISTANCE, FIRE_RESISTANCE,
	INVISIBILITY, BLINDNESS, NIGHT_VISION, WEAKNESS;

	public PotionEffect createEffect(int duration, int amplifier) {
		return new PotionEffect(this, duration, amplifier);
	}
}
