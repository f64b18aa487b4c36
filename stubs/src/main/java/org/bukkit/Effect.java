// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit;

public enum Effect {
	SMOKE, MOBSPAWNER_FLAMES, BLAZE_SHOOT
}
