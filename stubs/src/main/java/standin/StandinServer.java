// Stand-in for a Minecraft server (the host program): loads and enables a plug-in, runs its commands, events and tasks.
// Its main is the example: one short session of a player with the plug-in named on the command line.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * Host that loads one plug-in from a jar or folder, then drives it by hand: commands go through a
 * name map, events reach every listener by reflection, and delayed tasks run only when advance
 * moves the tick count.
 */
public class StandinServer implements Server, PluginManager, BukkitScheduler {
	// plug-ins reach it by this field's name
	private final CommandMap commandMap = new CommandMap() {
		private final Map<String, Command> commands = new HashMap<>();

		@Override
		public boolean register(String fallbackPrefix, Command command) {
			commands.put(command.getName(), command);
			// Both labels are always overwritten and true returned; Bukkit's command map keeps an
			// existing bare label and then returns false.
			commands.put(fallbackPrefix.toLowerCase() + ":" + command.getName(), command);
			return true;
		}

		@Override
		public boolean dispatch(CommandSender sender, String commandLine) {
			String[] words = commandLine.split(" ");
			Command command = commands.get(words[0].toLowerCase());
			return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	};
	public final Console console = new Console();
	private final File pluginsFolder;
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
	private final List<Thread> threads = new ArrayList<>();
	private long tick;

	public StandinServer(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.setServer(this);
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return this;
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The holder is ignored and the type is always chest.
		return new StandinInventory(size, title, InventoryType.CHEST);
	}

	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		return commandMap.dispatch(sender, commandLine);
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	@Override
	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Handlers run in listener and method order, with no priority sorting or
				// ignoreCancelled check as in Bukkit.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (IllegalAccessException | InvocationTargetException e) {
						throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + method, e);
					}
				}
			}
		}
	}

	// a plug-in jar or classes folder with its plugin.yml
	@Override
	public Plugin loadPlugin(File file) {
		try {
			URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
			PluginDescriptionFile description;
			try (InputStream stream = loader.findResource("plugin.yml").openStream()) {
				description = new PluginDescriptionFile(stream);
			}
			JavaPlugin plugin = Class.forName(description.getMain(), true, loader).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
			plugin.init(this, description, new File(pluginsFolder, description.getName()));
			return plugin;
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalArgumentException("Could not load " + file, e);
		}
	}

	@Override
	public void enablePlugin(Plugin plugin) {
		plugin.onEnable();
	}

	@Override
	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		// The delay counts only ticks given to advance; no real clock runs.
		tasks.add(new AbstractMap.SimpleEntry<>(tick + delay, task));
		return new BukkitTask() {};
	}

	@Override
	public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
		Thread thread = new Thread(task);
		threads.add(thread);
		thread.start();
		return new BukkitTask() {};
	}

	// runs the tasks that come due in the next ticks
	public void advance(long ticks) {
		for (long i = 0; i < ticks; i++) {
			tick++;
			for (Map.Entry<Long, Runnable> task : new ArrayList<>(tasks)) {
				if (task.getKey() <= tick) {
					tasks.remove(task);
					task.getValue().run();
				}
			}
		}
	}

	public void waitForAsyncTasks() throws InterruptedException {
		for (Thread thread : threads) {
			thread.join();
		}
	}

	public static class Console implements ConsoleCommandSender {
		public final List<String> messages = new ArrayList<>();

		@Override
		public void sendMessage(String message) {
			messages.add(message);
			System.out.println("[Console] " + message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}
	}

	public static void main(String[] args) throws InterruptedException {
		StandinServer server = new StandinServer(new File("plugins"));
		server.enablePlugin(server.loadPlugin(new File(args[0])));
		server.waitForAsyncTasks();
		StandinPlayer guest = new StandinPlayer("Guest", false);
		StandinPlayer admin = new StandinPlayer("Admin", true);
		for (CommandSender sender : new CommandSender[] {server.console, guest, admin}) {
			System.out.println(sender.getName() + " runs /entitytool");
			server.dispatchCommand(sender, "entitytool");
		}
		for (Entity entity : new Entity[] {new StandinMob(EntityType.PIG), new StandinEntity(EntityType.MINECART)}) {
			System.out.println("Admin right-clicks a " + entity.getType() + " with the tool");
			server.callEvent(new PlayerInteractEntityEvent(admin, entity));
			server.advance(1);
			printMenu(admin.getOpenInventory());
			System.out.println("Admin clicks slot 11");
			server.callEvent(new InventoryClickEvent(admin.getOpenInventory(), 11));
			printMenu(admin.getOpenInventory());
		}
	}

	private static void printMenu(InventoryView view) {
		System.out.println("Menu " + view.getTitle() + ":");
		for (int slot = 0; slot < view.getTopInventory().getSize(); slot++) {
			ItemStack item = view.getTopInventory().getItem(slot);
			if (item != null) {
				System.out.println("  " + slot + ": " + item.getItemMeta().getDisplayName());
			}
		}
	}
}
