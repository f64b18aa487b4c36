/*
 * Serves HTTP on a free local port and points the JVM's http.proxyHost and http.proxyPort at it,
 * so the plugin's update lookup and usage reports reach this handler. The handler records each
 * request's URI and body in gets or posts and answers with the current feed. Tests write a
 * config.yml, start the plugin, set feed to what the lookup should see, and check startup output,
 * join notices and posts counted over ticks; the proxy settings are put back after each test.
 */
package me.TorlaDor.SpecialEffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import standin.Out;

/** The update check (feed) and the usage report (receiver), both reached through a proxy on this machine. */
class WebTest {
	@TempDir
	File dir;
	HttpServer web;
	/**
	 * The body every request gets; null makes a GET answer 404 while a POST still gets 200.
	 */
	String feed;
	/**
	 * Each entry is the request URI, a space and the body; through a proxy the URI is the full
	 * address.
	 */
	final List<String> gets = new ArrayList<>();
	final List<String> posts = new ArrayList<>();
	String oldHost, oldPort;

	/**
	 * RSS with the given title first and an older v1.5 second, so the tests expect the plugin to
	 * read the first item; the link is the title with spaces turned to dashes.
	 */
	static String feed(String title) {
		return "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>files</title><item><title>" + title
				+ "</title><link>http://files.test/" + title.replace(' ', '-') + "</link></item>"
				+ "<item><title>SpecialEffects v1.5</title><link>http://files.test/old</link></item></channel></rss>";
	}

	@BeforeEach
	void serve() throws Exception {
		web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		web.createContext("/", ex -> {
			// The \A delimiter makes the whole body one token; an empty body has none, hence the
			// empty string.
			Scanner in = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
			String body = in.hasNext() ? in.next() : "";
			// The handler runs on the server's thread while the test reads these lists, so adding
			// happens under the test instance's lock.
			synchronized (this) {
				(ex.getRequestMethod().equals("POST") ? posts : gets).add(ex.getRequestURI() + " " + body);
			}
			byte[] out = (feed == null ? "no feed here" : feed).getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(feed == null && ex.getRequestMethod().equals("GET") ? 404 : 200, out.length);
			try (OutputStream o = ex.getResponseBody()) {
				o.write(out);
			}
		});
		web.start();
		oldHost = System.getProperty("http.proxyHost");
		oldPort = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(web.getAddress().getPort()));
	}

	@AfterEach
	void restore() {
		web.stop(0);
		// An unset property is not cleared but set to localhost and port 9, the port the
		// failing-send test also uses.
		System.setProperty("http.proxyHost", oldHost == null ? "localhost" : oldHost);
		System.setProperty("http.proxyPort", oldPort == null ? "9" : oldPort);
	}

	PluginRun start(String config) throws Exception {
		File data = new File(dir, "plugins/SpecialEffects");
		data.mkdirs();
		Files.write(new File(data, "config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
		return new PluginRun(dir);
	}

	static String started() {
		return String.join("\n", Out.lines());
	}

	@Test
	void newerFeedIsLoggedAtStartAndToAnOpWhoJoins() throws Exception {
		feed = feed("SpecialEffects v1.7");
		PluginRun run = start("Update_Checking: true\n");
		String start = started();
		assertTrue(start.contains("Checking for updates..."));
		assertTrue(start.contains("A new version SpecialEffects v1.7 is avaible"));
		assertTrue(start.contains("link:http://files.test/SpecialEffects-v1.7"));
		assertTrue(start.contains("Has been Enabled!"));
		// The lookup went to the plugin's feed address, seen whole because it came through the
		// proxy.
		assertTrue(gets.get(0).startsWith("http://dev.bukkit.org/server-mods/specialeffects/files.rss"));

		// Alex is made op and logs in again; Bob stays a plain player.
		String join = run.run("join Alex", "op Alex", "join Bob", "join Alex");
		assertFalse(join.contains("[to Bob]"));
		assertTrue(join.contains("[to Alex] |Tutorial has not been done!"));
		assertTrue(join.contains("[to Alex] [SpecialEffects 1.6] Checking for updates..."));
		assertTrue(join.contains("[to Alex] [SpecialEffects] A new version SpecialEffects v1.7 is avaible"));
		assertTrue(join.contains("[to Alex] link:http://files.test/SpecialEffects-v1.7"));
	}

	@Test
	void feedVersionsAndUnreadableFeeds() throws Exception {
		// Versions compare by number, part by part: 1.10 is newer than 1.6.
		feed = feed("SpecialEffects v1.10");
		PluginRun run = start("Update_Checking: true\n");
		assertTrue(started().contains("A new version SpecialEffects v1.10 is avaible"));

		feed = feed("SpecialEffects v1.6");
		String same = run.restart();
		assertTrue(same.contains("Your Specialeffects is up to date."));
		assertFalse(same.contains("A new version"));

		feed = null;
		String missing = run.restart();
		// A 404 feed logs a warning, reports up to date and still finishes enabling.
		assertTrue(missing.contains("[WARNING] [SpecialEffects] Could not check for updates"));
		assertTrue(missing.contains("Your Specialeffects is up to date."));
		assertTrue(missing.contains("Has been Enabled!"));

		feed = "<rss><channel></channel></rss>";
		String empty = run.restart();
		assertTrue(empty.contains("Could not check for updates"));
		assertTrue(empty.contains("Has been Enabled!"));

		// Switched off: no lookup at start.
		run.plugin().getConfig().set("Update_Checking", false);
		run.plugin().saveConfig();
		gets.clear();
		String off = run.restart();
		assertFalse(off.contains("Checking for updates"));
		assertTrue(off.contains("Has been Enabled!"));
		assertTrue(gets.isEmpty());
	}

	@Test
	void joinNoticeBranches() throws Exception {
		feed = feed("SpecialEffects v1.6");
		PluginRun run = start("Update_Checking: true\n");
		// Names added straight to the plugin's Tut_15 and Over lists pick the branch each join
		// takes.
		run.plugin().Tut_15.add("Cy");
		run.plugin().Over.add("Dee");
		String done = run.run("join Cy", "op Cy", "join Cy");
		assertTrue(done.contains("[to Cy] |Tutorial has been done"));
		assertFalse(done.contains("not been done"));
		assertTrue(done.contains("[to Cy] Your Specialeffects is up to date."));

		// Ops who stopped the notice get only the update check, and only when it is switched on.
		String over = run.run("join Dee", "op Dee", "join Dee");
		assertFalse(over.contains("Tutorial has"));
		assertTrue(over.contains("[to Dee] Your Specialeffects is up to date."));
		// Set but not saved, the switch is still seen by the next join with no restart, so it is
		// read at join time.
		run.plugin().getConfig().set("Update_Checking", false);
		assertFalse(run.run("join Dee").contains("[to Dee]"));
	}

	@Test
	void usageReportIsPostedNowAndThen() throws Exception {
		PluginRun run = new PluginRun(dir);
		assertTrue(new File(dir, "plugins/PluginMetrics/config.yml").isFile());
		assertTrue(posts.isEmpty());
		// The first report goes out after one tick, not at startup.
		run.run("join Alex", "join Bob", "tick 1");
		assertEquals(1, posts.size());
		String sent = posts.get(0);
		assertTrue(sent.contains("plugin=SpecialEffects"));
		assertTrue(sent.contains("version=1.6"));
		assertTrue(sent.contains("server=stand-in"));
		assertTrue(sent.contains("players=2"));
		run.run("tick 11999");
		assertEquals(1, posts.size());
		run.run("tick 1");
		// Reports repeat every 12000 ticks, ten minutes at 20 ticks a second.
		assertEquals(2, posts.size());
	}

	@Test
	void usageReportOptOutFailedSendsAndUnwritableSettings() throws Exception {
		// A send that fails is dropped; the next one goes out.
		System.setProperty("http.proxyPort", "9");
		PluginRun run = new PluginRun(dir);
		String down = run.run("tick 1");
		assertFalse(down.contains("threw"));
		System.setProperty("http.proxyPort", String.valueOf(web.getAddress().getPort()));
		run.run("tick 12000");
		assertEquals(1, posts.size());

		// Opted out: nothing is sent.
		File settings = new File(dir, "plugins/PluginMetrics/config.yml");
		Files.write(settings.toPath(), new String(Files.readAllBytes(settings.toPath()), StandardCharsets.UTF_8)
				.replace("opt-out: false", "opt-out: true").getBytes(StandardCharsets.UTF_8));
		// The restart must keep the opt-out rather than write the file back with its default.
		run.restart();
		run.run("tick 24001");
		assertEquals(1, posts.size());
		assertTrue(new String(Files.readAllBytes(settings.toPath()), StandardCharsets.UTF_8).contains("opt-out: true"));

		// A settings file that can't be written is told on standard output; enabling finishes.
		settings.delete();
		settings.getParentFile().delete();
		// An empty file where the folder was keeps the settings file from being created.
		Files.write(settings.getParentFile().toPath(), new byte[0]);
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The error goes to standard output, so it is captured here, with System.out restored in
		// finally.
		System.setOut(new PrintStream(printed, true));
		try {
			assertTrue(run.restart().contains("Has been Enabled!"));
		} finally {
			System.setOut(stdout);
		}
		assertTrue(printed.toString().contains("Error Submitting stats!"));
		run.run("tick 24001");
		assertEquals(1, posts.size());
	}
}
