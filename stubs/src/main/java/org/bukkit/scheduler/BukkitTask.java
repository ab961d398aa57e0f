// Stand-in for the Bukkit 1.16 API.
package org.bukkit.scheduler;

public interface BukkitTask {
}
