// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount = 1;
	private short durability;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public ItemMeta getItemMeta() {
		// Returns the live object; Bukkit returns a copy, needing setItemMeta to apply edits.
		return meta;
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta;
		return true;
	}

	public boolean isSimilar(ItemStack stack) {
		return stack.type == type && stack.durability == durability && Objects.equals(stack.meta.getDisplayName(), meta.getDisplayName());
	}

	@Override
	public String toString() {
		return type + " x" + amount + " " + meta.getDisplayName() + " durability " + durability;
	}
}
