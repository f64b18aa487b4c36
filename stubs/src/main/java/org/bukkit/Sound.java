// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit;

public enum Sound {
	BLAZE_DEATH, BLAZE_HIT, BURP, EAT, EXPLODE_OLD, FIRE_IGNITE, IRONGOLEM_HIT, ITEM_BREAK, LAVA_POP, NOTE_PLING
}
