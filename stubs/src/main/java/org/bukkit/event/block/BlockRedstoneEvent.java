// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockRedstoneEvent extends Event {
	private final Block block;
	private int newCurrent;

	public BlockRedstoneEvent(Block block, int newCurrent) {
		this.block = block;
		this.newCurrent = newCurrent;
	}

	public Block getBlock() {
		return block;
	}

	public int getNewCurrent() {
		return newCurrent;
	}
}
