// Stand-in for a Minecraft server's inventory: a chest made by createInventory, or a player's own.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StandinInventory implements Inventory {
	private final ItemStack[] items;
	final String title;
	private final InventoryType type;

	public StandinInventory(int size, String title, InventoryType type) {
		this.items = new ItemStack[size];
		this.title = title;
		this.type = type;
	}

	@Override
	public int getSize() {
		return items.length;
	}

	@Override
	public ItemStack getItem(int index) {
		return items[index];
	}

	@Override
	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < stacks.length; i++) {
			// Each stack takes a whole empty slot here, where Bukkit first tops up matching
			// stacks.
			int slot = Arrays.asList(items).indexOf(null);
			if (slot < 0) {
				left.put(i, stacks[i]);
			} else {
				items[slot] = stacks[i];
			}
		}
		return left;
	}

	@Override
	public InventoryType getType() {
		return type;
	}

	@Override
	public Location getLocation() {
		return null;
	}
}
