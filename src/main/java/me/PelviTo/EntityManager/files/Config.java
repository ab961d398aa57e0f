/*
 * Holds the plug-in's config.yml as static state: setup makes an empty file in the data folder
 * when none exists and loads it, and get and save need setup to have run first.
 */
package me.PelviTo.EntityManager.files;

import java.io.File;
import java.io.IOException;

import me.PelviTo.EntityManager.plugin.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	
	private static File file;
	private static FileConfiguration config;
	
	public static void setup() {
		
		file = new File(Main.plugin.getDataFolder(), "config.yml");
		
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				// A failed create is only printed; loading then still goes ahead.
				e.printStackTrace();
			}
		}
		
		config = YamlConfiguration.loadConfiguration(file);
	}
	
	public static FileConfiguration get() {
		return config;
	}
	
	public static void save() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
