/*
 * Turns '&' colour codes into section-sign codes, so "&aHi" becomes "§aHi".
 */
package me.PelviTo.EntityManager.plugin;

import org.bukkit.ChatColor;

public class BukkitUtil {
	
	public static String colorFormat(String string) {
		return ChatColor.translateAlternateColorCodes('&', string);
	}
}
