// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Material {
	/**
	 * Only nine of Bukkit's materials.
	 */
	ARROW(64), FLINT_AND_STEEL(1), IRON_SWORD(1), BOW(1), FISHING_ROD(1), IRON_BOOTS(1), IRON_CHESTPLATE(1), IRON_LEGGINGS(1), IRON_HELMET(1);

	private final int maxStackSize;

	Material(int maxStackSize) {
		this.maxStackSize = maxStackSize;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}
}
