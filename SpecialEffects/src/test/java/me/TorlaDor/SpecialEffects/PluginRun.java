package me.TorlaDor.SpecialEffects;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.Out;
import standin.StandInServer;

/**
 * The plugin enabled from its plugin.yml on the stand-in server, in a folder of its own; tests
 * type console lines as a person would and read back what was printed.
 */
public class PluginRun {
	public final File dir;
	public StandInServer server;

	public PluginRun(File dir) throws Exception {
		this.dir = dir;
		Out.clear();
		this.server = new StandInServer(dir, null);
	}

	public SpecialEffects plugin() {
		return (SpecialEffects) server.getPlugin();
	}

	/** Runs the lines and gives what they printed. */
	public String run(String... lines) {
		int from = Out.lines().size();
		for (String line : lines) {
			server.console(line);
		}
		List<String> out = Out.lines();
		return String.join("\n", out.subList(from, out.size()));
	}

	/** Spawns an entity and gives its id. */
	public int spawn(String type, int x, int y, int z) {
		Matcher m = Pattern.compile("#(\\d+)").matcher(run("spawn " + type + " " + x + " " + y + " " + z));
		m.find();
		return Integer.parseInt(m.group(1));
	}

	/** Replaces text in the plugin's config.yml, as a person editing the file would; restart() reads it. */
	public void editConfig(String from, String to) throws Exception {
		File config = new File(dir, "plugins/SpecialEffects/config.yml");
		String yml = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		Files.write(config.toPath(), yml.replace(from, to).getBytes("UTF-8"));
	}

	/** Stops the plugin (saving its stores) and starts it again in the same folder. */
	public String restart() throws Exception {
		server.stop();
		int from = Out.lines().size();
		server = new StandInServer(dir, null);
		List<String> out = Out.lines();
		return String.join("\n", out.subList(from, out.size()));
	}
}
