// Stand-in for the Bukkit 1.16 API.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);
	void callEvent(Event event);
	Plugin loadPlugin(File file);
	void enablePlugin(Plugin plugin);
}
