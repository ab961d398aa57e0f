/*
 * Creates the nether-star item that acts as the entity-manager tool, and checks whether a stack is
 * that tool. It does both using two persistent-data tags in the plugin's namespace.
 */
package me.PelviTo.EntityManager.tool;

import me.PelviTo.EntityManager.plugin.BukkitUtil;
import me.PelviTo.EntityManager.plugin.Main;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class ToolItem {
	/**
	 * Both keys are built when the class loads, so Main.plugin must already be set by then.
	 */
	public static NamespacedKey key = new NamespacedKey(Main.plugin, "tool");
	public static NamespacedKey uniqueKey = new NamespacedKey(Main.plugin, "unique");
	
	public static ItemStack getItemStack() {
		ItemStack tool = new ItemStack(Material.NETHER_STAR);
		ItemMeta toolmeta = tool.getItemMeta();
		
		toolmeta.setDisplayName(BukkitUtil.colorFormat("&9Entity&6Manager"));
		toolmeta.getPersistentDataContainer().set(key, PersistentDataType.INTEGER, 1);
		// The creation time normally makes separately made tools' meta differ, so they are not
		// identical stacks.
		toolmeta.getPersistentDataContainer().set(uniqueKey, PersistentDataType.LONG, System.currentTimeMillis());
		toolmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		
		tool.setItemMeta(toolmeta);
		return tool;
	}
	
	public static boolean isTool(ItemStack itemstack) {
		try {
			// get returns an Integer, and unboxing it to int turns a missing tag into the
			// NullPointerException caught below. Only the value 1 written by getItemStack counts
			// as a tool.
			int i = itemstack.getItemMeta().getPersistentDataContainer().get(key, PersistentDataType.INTEGER);
			if(i == 1) {
				return true;
			} else {
				return false;
			}
		} catch(NullPointerException e) {
			// no item, no meta or no tool tag
			return false;
		}
	}
}
