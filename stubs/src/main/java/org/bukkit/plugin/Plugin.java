// Stand-in for the Bukkit 1.16 API.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;

public interface Plugin {
	String getName();
	File getDataFolder();
	PluginDescriptionFile getDescription();
	Server getServer();
	void onEnable();
}
