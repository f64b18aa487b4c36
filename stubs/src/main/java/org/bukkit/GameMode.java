// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE
}
