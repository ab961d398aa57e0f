// Stand-in for the Bukkit 1.16 API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends Event implements Cancellable {
	private final InventoryView view;
	private final int rawSlot;
	private boolean cancel;

	public InventoryClickEvent(InventoryView view, int rawSlot) {
		this.view = view;
		this.rawSlot = rawSlot;
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	public InventoryView getView() {
		return view;
	}

	// raw slots run through the top inventory, then through the bottom one
	public Inventory getClickedInventory() {
		int bottomSlot = rawSlot - view.getTopInventory().getSize();
		if (rawSlot < 0 || bottomSlot >= view.getBottomInventory().getSize()) {
			return null;
		}
		return bottomSlot < 0 ? view.getTopInventory() : view.getBottomInventory();
	}

	public int getSlot() {
		// Plain offset into the bottom inventory; Bukkit remaps a player inventory's slots so the
		// hotbar comes first.
		int bottomSlot = rawSlot - view.getTopInventory().getSize();
		return bottomSlot < 0 ? rawSlot : bottomSlot;
	}

	@Override
	public boolean isCancelled() {
		return cancel;
	}

	@Override
	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
