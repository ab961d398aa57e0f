/*
 * Lets a player holding the tool item right-click an entity to open the main menu for that entity,
 * cancelling the interaction and opening the menu one tick later.
 */
package me.PelviTo.EntityManager.events;

import me.PelviTo.EntityManager.plugin.Main;
import me.PelviTo.EntityManager.tool.Menu;
import me.PelviTo.EntityManager.tool.ToolItem;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitRunnable;

public class InteractEvent implements Listener {

	@EventHandler
	public void onPlayerInteractEntity(PlayerInteractEntityEvent e) {
		
		Player p = e.getPlayer();
		
		if (ToolItem.isTool(p.getInventory().getItemInMainHand())) {

			e.setCancelled(true);
			
			// Runs one tick later on the main thread, so the inventory is built and opened after
			// the cancelled interaction has finished, not inside the handler.
			new BukkitRunnable() {
				
				@Override
				public void run() {
					
					Entity en = e.getRightClicked();
					
					Inventory inv = Menu.MAIN.getInventory(en, p);
					
					p.openInventory(inv);
					
				}
				
			}.runTaskLater(Main.plugin, 1);
		}
	}

}
