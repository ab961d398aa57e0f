// Stand-in for the Bukkit 1.16 API.
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ATTRIBUTES;
}
