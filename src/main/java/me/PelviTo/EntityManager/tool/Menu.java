/*
 * Builds the inventory menu used to edit one entity, and recognises that menu again when an
 * inventory comes back from Bukkit. MAIN places one icon and one coloured status pane per
 * SettingOption, labelled by that option's current state on the entity. It then records the
 * inventory-to-entity pairing in Main.data so a later click can find the entity. The row count,
 * inventory type and title all come from Main's per-menu maps, which must be filled before any
 * call, and getMenu matches against those same values.
 */
package me.PelviTo.EntityManager.tool;

import java.util.ArrayList;
import java.util.List;

import me.PelviTo.EntityManager.plugin.BukkitUtil;
import me.PelviTo.EntityManager.plugin.Main;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public enum Menu {

	MAIN {
		@Override
		public Inventory getInventory(Entity e, Player p) {
			// Size is nine slots per configured row. The settings use slots 10–16 and their panes
			// 19–25, so three rows are needed. The null holder leaves the inventory tied to no
			// block or entity, which is what getMenu's null-location test picks up.
			Inventory inv = Main.plugin.getServer().createInventory(null, 9*getInventoryRows(), BukkitUtil.colorFormat(Main.inventoryNames.get(this)));
			
			for(SettingOption setting : SettingOption.values()) {
				ItemStack item = new ItemStack(setting.getMaterial());
				ItemStack itemS = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
				
				ItemMeta itemMeta = item.getItemMeta();
				ItemMeta itemSMeta = itemS.getItemMeta();
				// Adding every flag hides extra tooltip lines, so only the name and lore set below
				// are shown.
				for(ItemFlag flag : ItemFlag.values()) {
					itemMeta.addItemFlags(flag);
					itemSMeta.addItemFlags(flag);
				}
				
				String displayName = "";
				List<String> lore = new ArrayList<>();
				for(String s : setting.getDescription()) {
					lore.add(BukkitUtil.colorFormat("&7"+s));
				}
				
				// An option that does not fit the entity keeps the black pane and a grey name,
				// e.g. AI on an ARROW, whose type is not alive.
				if(!setting.isCompatibleWithEntity(e)) {
					displayName = BukkitUtil.colorFormat("&7&l"+setting.getTitle()+" - NOT AVAILABLE");
					lore.add(BukkitUtil.colorFormat("&6Unable to change for entitytype "+e.getType().name().toUpperCase()+"."));
				} else {
					// The pane colour follows requiredBoolean: lime when true, red when false, so
					// for AUDIBLE lime means not silent.
					if(setting.getType() == SettingOptionType.BOOLEAN) {
						if(setting.requiredBoolean(e)) {
							itemS.setType(Material.LIME_STAINED_GLASS_PANE);
							displayName = BukkitUtil.colorFormat("&a&l"+setting.getTitle()+" - ENABLED");
							lore.add(BukkitUtil.colorFormat("&6Click to disable."));
						} else {
							itemS.setType(Material.RED_STAINED_GLASS_PANE);
							displayName = BukkitUtil.colorFormat("&c&l"+setting.getTitle()+" - DISABLED");
							lore.add(BukkitUtil.colorFormat("&6Click to enable."));
						}
					} else if(setting.getType() == SettingOptionType.MENU) {
						itemS.setType(Material.BLUE_STAINED_GLASS_PANE);
						displayName = BukkitUtil.colorFormat("&9&l"+setting.getTitle());
						lore.add(BukkitUtil.colorFormat("&6Click to open."));
					}
				}
				
				itemMeta.setDisplayName(displayName);
				itemSMeta.setDisplayName(displayName);
				itemMeta.setLore(lore);
				itemSMeta.setLore(lore);
				
				item.setItemMeta(itemMeta);
				itemS.setItemMeta(itemSMeta);
				// The icon goes in getSlot and the pane in getSecondSlot, directly below it, e.g.
				// AUDIBLE at 10 with its pane at 19.
				inv.setItem(setting.getSlot(), item);
				inv.setItem(setting.getSecondSlot(), itemS);
			}
			
			// remember which entity this inventory edits
			Main.data.put(inv, e);
			
			return inv;
		}
	};
	
	/**
	 * Tells which menu an inventory is by row count (e.g. 27 slots gives 3) and configured title.
	 * The null location and matching type keep a real container with the same title and size from
	 * counting as a menu. Returns null when no constant matches.
	 */
	public static Menu getMenu(Inventory inv, String title) {
		for(Menu menu : Menu.values()) {
			if(menu.getInventoryRows() == (inv.getSize() / 9) && menu.getInventoryName().equals(title)) {
				if(inv.getLocation() == null && inv.getType() == menu.getInventoryType()) {
					return menu;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * The fallback returns null; only a constant that overrides this, as MAIN does, builds an
	 * inventory.
	 */
	public Inventory getInventory(Entity e, Player p) {
		return null;
	}
	
	/**
	 * These getters read Main's maps on every call, keyed by the constant, so config changes there
	 * show up at once.
	 */
	public Integer getInventoryRows() {
		return Main.inventoryRows.get(this);
	}
	
	public InventoryType getInventoryType() {
		return Main.inventoryTypes.get(this);
	}
	
	public String getInventoryName() {
		return Main.inventoryNames.get(this);
	}
	
	
	
}
