/*
 * Wraps the "Minecraft" java.util.logging logger so that every message is prefixed with the
 * plugin's name and version. The methods info, warn and severe map to the logger levels INFO,
 * WARNING and SEVERE.
 */
package me.TorlaDor.SpecialEffects;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;

public class Se_Explosions_Arrows_Log {
	private SpecialEffects plugin;
	private Logger log;

	public Se_Explosions_Arrows_Log(SpecialEffects plugin) {
		this.plugin = plugin;
		this.log = Logger.getLogger("Minecraft");
	}

	/**
	 * Every level logs "[name version]: " followed by msg.
	 */
	private String buildString(String msg) {
		// The description is read again on every call, so the prefix follows whatever
		// getDescription returns at that moment.
		PluginDescriptionFile pdFile = this.plugin.getDescription();
		return "[" + pdFile.getName() + " " + pdFile.getVersion()
				+ "]: " + msg;
	}

	public void info(String msg) {
		this.log.info(buildString(msg));
	}

	/**
	 * Passes to Logger.warning, the WARNING level.
	 */
	public void warn(String msg) {
		this.log.warning(buildString(msg));
	}

	public void severe(String msg) {
		this.log.severe(buildString(msg));
	}
}
