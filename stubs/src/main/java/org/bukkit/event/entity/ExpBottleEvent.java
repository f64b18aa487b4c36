// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.event.entity;

import org.bukkit.entity.ThrownExpBottle;
import org.bukkit.event.Event;

public class ExpBottleEvent extends Event {
	private final ThrownExpBottle bottle;

	public ExpBottleEvent(ThrownExpBottle bottle) {
		this.bottle = bottle;
	}

	public ThrownExpBottle getEntity() {
		return bottle;
	}
}
