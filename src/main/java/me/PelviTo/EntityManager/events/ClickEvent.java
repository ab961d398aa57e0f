/*
 * Handles clicks in plugin menus: it cancels the click, matches the clicked item's display name
 * against SettingOption names, runs the matching options on the entity stored for that inventory,
 * and reopens the menu unless the option's type is MENU.
 */
package me.PelviTo.EntityManager.events;

import me.PelviTo.EntityManager.plugin.Main;
import me.PelviTo.EntityManager.tool.Menu;
import me.PelviTo.EntityManager.tool.SettingOption;
import me.PelviTo.EntityManager.tool.SettingOptionType;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class ClickEvent implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		
		// Verify if inventory is a inventory that's created by the plugin
		
		Menu menu = Menu.getMenu(e.getWhoClicked().getOpenInventory().getTopInventory(), e.getView().getTitle());
		// Null means the open view is not a plugin menu, so the click goes ahead normally.
		if (menu != null) {
			
			e.setCancelled(true); // Cancel event
			
			Player p = (Player) e.getWhoClicked();
			Inventory inv = e.getClickedInventory();
			
			Entity entity = Main.data.get(inv);
			
			try {
				String s = inv.getItem(e.getSlot()).getItemMeta().getDisplayName().toUpperCase();
				if (s.contains("NOT AVAILABLE")) {
					return;
				}
				
				SettingOption setting = null;
				
				// Names match as substrings of the upper-cased display name, so every option name
				// it contains runs, and the last match decides whether the menu reopens.
				for (SettingOption so : SettingOption.values()) {
					
					if (s.contains(so.name())) {
						so.runOnClick(entity, p);
						setting = so;
					}
					
				}
				
				if (setting.getType() != SettingOptionType.MENU) {
					p.openInventory(menu.getInventory(entity, p));
				}
				
			} catch (NullPointerException ex) {}
		}
	}

}
