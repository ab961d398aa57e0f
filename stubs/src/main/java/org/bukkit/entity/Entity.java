// Stand-in for the Bukkit 1.16 API.
package org.bukkit.entity;

public interface Entity {
	EntityType getType();
	boolean isSilent();
	void setSilent(boolean flag);
	boolean isGlowing();
	void setGlowing(boolean flag);
	boolean hasGravity();
	void setGravity(boolean gravity);
	boolean isInvulnerable();
	void setInvulnerable(boolean flag);
}
