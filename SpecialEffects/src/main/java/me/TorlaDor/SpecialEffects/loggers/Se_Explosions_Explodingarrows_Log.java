/*
 * Wraps the shared "Minecraft" logger so that every info, warning and severe message carries the
 * plugin's name and version as a prefix.
 */
package me.TorlaDor.SpecialEffects.loggers;

import java.util.logging.Logger;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.plugin.PluginDescriptionFile;

public class Se_Explosions_Explodingarrows_Log {

	 private SpecialEffects plugin;
	 private Logger log;

	 public Se_Explosions_Explodingarrows_Log(SpecialEffects plugin)
	 {
		 this.plugin = plugin;
		 log = Logger.getLogger("Minecraft");
	 }

	 private String buildString(String msg) {
		 PluginDescriptionFile pdFile = this.plugin.getDescription();
		 // The name and version are read on each call. For example, a plugin X at version Y
		 // logging "hi" writes "[X Y]: hi".
		 return new StringBuilder().append("[").append(pdFile.getName()).append(" ").append(pdFile.getVersion()).append("]: ").append(msg).toString();
	 }

	 public void info (String msg) {
		 this.log.info(buildString(msg));
	 }

	 public void warn (String msg) {
		 this.log.warning(buildString(msg));
	 }

	 public void severe(String msg) {
		 this.log.severe(buildString(msg));
	 }
}
