package me.TorlaDor.SpecialEffects.web;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Reports the plugin's use to a stats receiver: the plugin's name and version, the server's
 * version and the number of players online, every ten minutes. Its settings file in the plugins
 * folder has an opt-out switch.
 */
public class Metrics {
	private static final String REPORT_URL = "http://report.mcstats.org/plugin/";
	private static final long INTERVAL_TICKS = 10 * 60 * 20;
	private final Plugin plugin;
	private final YamlConfiguration configuration;

	public Metrics(Plugin plugin) throws IOException {
		this.plugin = plugin;
		File file = new File(new File(plugin.getDataFolder().getParentFile(), "PluginMetrics"), "config.yml");
		this.configuration = YamlConfiguration.loadConfiguration(file);
		this.configuration.addDefault("opt-out", false);
		this.configuration.addDefault("guid", UUID.randomUUID().toString());
		this.configuration.options().copyDefaults(true);
		this.configuration.save(file);
	}

	/** Does nothing when opted out; otherwise sends now and then at a fixed interval. */
	public void start() {
		if (this.configuration.getBoolean("opt-out")) {
			return;
		}
		this.plugin.getServer().getScheduler().scheduleAsyncRepeatingTask(this.plugin, new Runnable() {
			public void run() {
				try {
					post();
				} catch (IOException e) {
					// A failed send is dropped; the next one tries again.
				}
			}
		}, 0, INTERVAL_TICKS);
	}

	private void post() throws IOException {
		String data = "guid=" + encode(this.configuration.getString("guid"))
				+ "&plugin=" + encode(this.plugin.getDescription().getName())
				+ "&version=" + encode(this.plugin.getDescription().getVersion())
				+ "&server=" + encode(this.plugin.getServer().getVersion())
				+ "&players=" + this.plugin.getServer().getOnlinePlayers().length;
		HttpURLConnection connection = (HttpURLConnection) new URL(REPORT_URL
				+ encode(this.plugin.getDescription().getName())).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(5000);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(data.getBytes("UTF-8"));
		}
		connection.getResponseCode();
		connection.disconnect();
	}

	private static String encode(String text) throws IOException {
		return URLEncoder.encode(text, "UTF-8");
	}
}
