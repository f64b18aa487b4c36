package me.TorlaDor.SpecialEffects.Update;

import java.io.InputStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import me.TorlaDor.SpecialEffects.SpecialEffects;

import org.w3c.dom.Element;

/**
 * Reads the RSS feed of the plugin's files: the newest item's title names the version and its
 * link the page to get it. An update is needed when that version is newer than the running one.
 */
public class Se_Update_Checker {
	private SpecialEffects plugin;
	private String url;
	private String version;
	private String link;

	public Se_Update_Checker(SpecialEffects plugin, String url) {
		this.plugin = plugin;
		this.url = url;
	}

	/** A feed that can't be read is logged, and no update is needed. */
	public boolean updateNeeded() {
		try (InputStream in = new URL(this.url).openStream()) {
			Element item = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName("item").item(0);
			this.version = item.getElementsByTagName("title").item(0).getTextContent().trim();
			this.link = item.getElementsByTagName("link").item(0).getTextContent().trim();
		} catch (Exception e) {
			this.plugin.logger.warning("[SpecialEffects] Could not check for updates: " + e);
			return false;
		}
		return newer(this.version, this.plugin.getDescription().getVersion());
	}

	// Compares the first version number of each text part by part; "SpecialEffects v1.7" is 1.7.
	private static boolean newer(String feed, String current) {
		String[] a = number(feed).split("\\.");
		String[] b = number(current).split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			long x = i < a.length ? Long.parseLong(a[i]) : 0;
			long y = i < b.length ? Long.parseLong(b[i]) : 0;
			if (x != y) {
				return x > y;
			}
		}
		return false;
	}

	private static String number(String text) {
		Matcher m = Pattern.compile("\\d{1,9}(\\.\\d{1,9})*").matcher(text);
		return m.find() ? m.group() : "0";
	}

	public String getVersion() {
		return this.version;
	}

	public String getLink() {
		return this.link;
	}
}
