// Stand-in for the Bukkit 1.16 API.
package org.bukkit.command;

public interface CommandMap {
	boolean register(String fallbackPrefix, Command command);
	boolean dispatch(CommandSender sender, String commandLine);
}
