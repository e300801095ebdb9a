// Stand-in for the Bukkit server API.
package org.bukkit.event.entity;

import org.bukkit.event.Cancellable;

public class FoodLevelChangeEvent implements Cancellable {
	private boolean cancel;
	private final int level;

	/**
	 * No entity argument, unlike Bukkit's constructor.
	 */
	public FoodLevelChangeEvent(int level) {
		this.level = level;
	}

	public int getFoodLevel() {
		return level;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
