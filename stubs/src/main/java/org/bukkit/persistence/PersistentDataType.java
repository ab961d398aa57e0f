// Stand-in for the Bukkit 1.16 API.
package org.bukkit.persistence;

/**
 * Lacks Bukkit's conversion methods.
 */
public interface PersistentDataType<T, Z> {
	PersistentDataType<Integer, Integer> INTEGER = new PersistentDataType<Integer, Integer>() {};
	PersistentDataType<Long, Long> LONG = new PersistentDataType<Long, Long>() {};
}
