/*
 * Plugin entry point: on enable it stores itself in a static field, prepares the data folder and
 * configuration, builds the static menu lookup tables, registers the interact and click listeners
 * and the entitytool command, and may start an update check. Other classes read the static maps,
 * which only exist once menuSetup has run.
 */
package me.PelviTo.EntityManager.plugin;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import me.PelviTo.EntityManager.commands.ToolCmd;
import me.PelviTo.EntityManager.events.ClickEvent;
import me.PelviTo.EntityManager.events.InteractEvent;
import me.PelviTo.EntityManager.files.Config;
import me.PelviTo.EntityManager.tool.Menu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandMap;
import org.bukkit.entity.Entity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String prefix = BukkitUtil.colorFormat("&1[&9Entity&7Manager&1] &f");
	
	public static JavaPlugin plugin;
	
	public static HashMap<Inventory, Entity> data;
	public static HashMap<Menu, String> inventoryNames;
	public static HashMap<Menu, InventoryType> inventoryTypes;
	public static HashMap<Menu, Integer> inventoryRows;
	
	public void onEnable() {
		
		// Must come first: loadFileSystem reads plugin, and Update's static fields call
		// Main.plugin.getDescription() when that class first loads, which happens during
		// loadFileSystem.
		plugin = this;
		loadFileSystem();
		
		menuSetup();
		
		Bukkit.getPluginManager().registerEvents(new InteractEvent(), this);
		Bukkit.getPluginManager().registerEvents(new ClickEvent(), this);
		
		try {
			// The server's commandMap field is read by reflection and the command is registered on
			// it directly, with the plugin name as fallback prefix; if the field is missing or
			// inaccessible, the stack trace is printed and enabling continues without the command.
			Field bukkitCmdMap = Bukkit.getServer().getClass().getDeclaredField("commandMap");
			bukkitCmdMap.setAccessible(true);
			CommandMap cmdMap = (CommandMap) bukkitCmdMap.get(Bukkit.getServer());
			cmdMap.register(this.getDescription().getName(), new ToolCmd("entitytool"));
		} catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) {
			e.printStackTrace();
		}
		
		// Only the console is told, and the check itself runs asynchronously, so enabling does not
		// wait on the network.
		if (Config.get().getBoolean(Update.config_updatecheck)) {
			Update.check(Bukkit.getConsoleSender());
		}
		
	}
	public void loadFileSystem() {
		
		if (!plugin.getDataFolder().exists()) {
			plugin.getDataFolder().mkdirs();
		}
		
		Config.setup();
		// The default of true is copied into the file only when the key is absent, so an existing
		// setting is kept and a missing one is written as true.
		Config.get().addDefault(Update.config_updatecheck, true);
		Config.get().options().copyDefaults(true);
		Config.save();
		
	}
	
	public void menuSetup() {
		data = new HashMap<Inventory, Entity>();
		inventoryNames = new HashMap<Menu, String>();
		
		HashMap<Menu, String> names = new HashMap<Menu, String>();
		names.put(Menu.MAIN,"&9Entity&8Manager");
		
		// Each title is stored with '&' colour codes translated, so "&9Entity&8Manager" becomes a
		// coloured inventory title.
		for (Map.Entry<Menu,String> entry : names.entrySet()) {
			inventoryNames.put(entry.getKey(), ChatColor.translateAlternateColorCodes('&', entry.getValue()));
		}
		
		inventoryTypes = new HashMap<Menu,InventoryType>();
		inventoryTypes.put(Menu.MAIN, InventoryType.CHEST);
		
		inventoryRows = new HashMap<Menu, Integer>();
		// MAIN opens as a chest of 4 rows, which at 9 slots per row is 36 slots.
		inventoryRows.put(Menu.MAIN, 4);
	}
	
}
