// Stand-in for the Bukkit 1.16 API.
package org.bukkit.entity;

public enum EntityType {
	PIG(true), MINECART(false), PLAYER(true);

	private final boolean alive;

	EntityType(boolean alive) {
		this.alive = alive;
	}

	public boolean isAlive() {
		return alive;
	}
}
