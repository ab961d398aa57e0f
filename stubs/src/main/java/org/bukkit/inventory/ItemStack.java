// Stand-in for the Bukkit 1.16 API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

/**
 * Keeps Object's identity equals; Bukkit's ItemStack compares type, amount and meta.
 */
public class ItemStack {
	private Material type;
	private Meta meta = new Meta();

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public ItemMeta getItemMeta() {
		return meta.copy();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = ((Meta) itemMeta).copy();
		return true;
	}

	private static class Meta implements ItemMeta, PersistentDataContainer {
		private String displayName;
		private List<String> lore;
		private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
		private final Map<NamespacedKey, Object> data = new HashMap<>();

		Meta copy() {
			Meta copy = new Meta();
			copy.displayName = displayName;
			copy.lore = lore == null ? null : new ArrayList<>(lore);
			copy.flags.addAll(flags);
			copy.data.putAll(data);
			return copy;
		}

		@Override
		public String getDisplayName() {
			return displayName;
		}

		@Override
		public void setDisplayName(String name) {
			displayName = name;
		}

		@Override
		public List<String> getLore() {
			return lore;
		}

		@Override
		public void setLore(List<String> lore) {
			this.lore = lore;
		}

		@Override
		public void addItemFlags(ItemFlag... itemFlags) {
			for (ItemFlag flag : itemFlags) {
				flags.add(flag);
			}
		}

		@Override
		public PersistentDataContainer getPersistentDataContainer() {
			return this;
		}

		@Override
		public <T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value) {
			data.put(key, value);
		}

		@SuppressWarnings("unchecked")
		@Override
		public <T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type) {
			return (Z) data.get(key);
		}
	}
}
