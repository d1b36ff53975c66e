// Stand-in for the Bukkit API's ItemStack: an item type id.
package org.bukkit.inventory;

public class ItemStack {
	private final int typeId;
	public ItemStack(int typeId) { this.typeId = typeId; }
	public int getTypeId() { return typeId; }
}
