// Stand-in for the Bukkit 1.16 API.
package org.bukkit.entity;

public interface LivingEntity extends Entity {
	boolean hasAI();
	void setAI(boolean ai);
	boolean getCanPickupItems();
	void setCanPickupItems(boolean pickup);
	boolean isInvisible();
	void setInvisible(boolean invisible);
}
