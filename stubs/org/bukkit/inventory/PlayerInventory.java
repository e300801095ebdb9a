// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

/** Slots 0 to 35 hold the storage, 36 to 39 the armour from boots to helmet. */
public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[40];

	public ItemStack getItem(int index) {
		return slots[index];
	}

	public void setItem(int index, ItemStack item) {
		slots[index] = item;
	}

	public void clear() {
		Arrays.fill(slots, null);
	}

	// Fills similar stacks, then the first empty slot; returns what did not fit.
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			ItemStack item = items[i];
			for (int s = 0; s < 36; s++) {
				if (slots[s] != null && slots[s].isSimilar(item)) {
					int add = Math.min(item.getAmount(), item.getType().getMaxStackSize() - slots[s].getAmount());
					slots[s].setAmount(slots[s].getAmount() + add);
					item.setAmount(item.getAmount() - add);
				}
			}
			int empty = Arrays.asList(slots).subList(0, 36).indexOf(null);
			if (item.getAmount() > 0 && empty >= 0) {
				slots[empty] = item;
			} else if (item.getAmount() > 0) {
				left.put(i, item);
			}
		}
		return left;
	}
}
