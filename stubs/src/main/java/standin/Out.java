// Stand-in server (no Minecraft server can be had here): where it prints what the plugin does.
package standin;

import java.util.ArrayList;
import java.util.List;

/** Every line that the stand-in prints goes through here; tests read them back. */
public final class Out {
	private static final List<String> lines = new ArrayList<>();

	private Out() {
	}

	public static synchronized void print(String line) {
		String plain = line.replaceAll("\u00a7.", "");
		lines.add(plain);
		System.out.println(plain);
	}

	public static synchronized List<String> lines() {
		return new ArrayList<>(lines);
	}

	public static synchronized void clear() {
		lines.clear();
	}

	public static String xyz(double x, double y, double z) {
		return fmt(x) + " " + fmt(y) + " " + fmt(z);
	}

	private static String fmt(double d) {
		return d == Math.rint(d) ? String.valueOf((long) d) : String.format(java.util.Locale.ROOT, "%.2f", d);
	}
}
