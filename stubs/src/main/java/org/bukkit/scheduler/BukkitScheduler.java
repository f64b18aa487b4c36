// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

import standin.Out;

/** Tasks, sync and async alike, run only when the server is told to advance ticks. */
public class BukkitScheduler {
	private final List<long[]> times = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private long currentTick;

	private int schedule(Runnable task, long delay, long period) {
		times.add(new long[] { currentTick + Math.max(1, delay), period });
		tasks.add(task);
		return tasks.size();
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return schedule(task, delay, -1);
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return schedule(task, delay, Math.max(1, period));
	}

	public int scheduleAsyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return scheduleSyncRepeatingTask(plugin, task, delay, period);
	}

	public void cancelTask(int id) {
		if (id > 0 && id <= times.size()) {
			times.get(id - 1)[0] = Long.MAX_VALUE;
		}
	}

	/** Advances one tick and runs the tasks that are due, in the order they were scheduled. */
	public void tick() {
		currentTick++;
		for (int i = 0; i < tasks.size(); i++) {
			long[] t = times.get(i);
			if (t[0] == currentTick) {
				t[0] = t[1] > 0 ? currentTick + t[1] : Long.MAX_VALUE;
				try {
					tasks.get(i).run();
				} catch (RuntimeException e) {
					Out.print("Task #" + (i + 1) + " threw " + e);
					e.printStackTrace();
				}
			}
		}
	}
}
