// Stand-in for the Bukkit 1.16 API.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class PlayerInteractEntityEvent extends Event implements Cancellable {
	private final Player who;
	private final Entity clickedEntity;
	private boolean cancel;

	/**
	 * No hand argument; Bukkit's event also records the hand used.
	 */
	public PlayerInteractEntityEvent(Player who, Entity clickedEntity) {
		this.who = who;
		this.clickedEntity = clickedEntity;
	}

	public Player getPlayer() {
		return who;
	}

	public Entity getRightClicked() {
		return clickedEntity;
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
