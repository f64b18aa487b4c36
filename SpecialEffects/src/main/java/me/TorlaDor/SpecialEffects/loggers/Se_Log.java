/*
 * Wraps the shared "Minecraft" java.util.logging logger so each info, warning or severe message is
 * prefixed with the plugin's name and version from its description file.
 */
package me.TorlaDor.SpecialEffects.loggers;

import java.util.logging.Logger;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.bukkit.plugin.PluginDescriptionFile;

public class Se_Log {

	 private SpecialEffects plugin;
	 private Logger log;

	 public Se_Log(SpecialEffects plugin)
	 {
		 this.plugin = plugin;
		 log = Logger.getLogger("Minecraft");
	 }

	 private String buildString(String msg) {
		 // The description is read on every call, and the message follows a "[name version]: "
		 // prefix.
		 PluginDescriptionFile pdFile = this.plugin.getDescription();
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
