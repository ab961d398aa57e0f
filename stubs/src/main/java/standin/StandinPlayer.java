// Stand-in for a Minecraft server's player: a name, op or not, the messages it got, its inventory and open view.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Keeps and prints each message, and shows its 36-slot inventory below whatever it opened.
 */
public class StandinPlayer extends StandinMob implements Player {
	private final String name;
	private final boolean op;
	public final List<String> messages = new ArrayList<>();
	private final Pockets inventory = new Pockets();
	private InventoryView view = new View(inventory);

	public StandinPlayer(String name, boolean op) {
		super(EntityType.PLAYER);
		this.name = name;
		this.op = op;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only the op flag decides, whatever the permission name; Bukkit also weighs each
		// permission's default and attachments.
		return op;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public InventoryView getOpenInventory() {
		return view;
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		view = new View((StandinInventory) inventory);
		return view;
	}

	private static class Pockets extends StandinInventory implements PlayerInventory {
		Pockets() {
			super(36, "Inventory", InventoryType.PLAYER);
		}

		@Override
		public ItemStack getItemInMainHand() {
			return getItem(0);
		}
	}

	private class View extends InventoryView {
		private final StandinInventory top;

		View(StandinInventory top) {
			this.top = top;
		}

		@Override
		public Inventory getTopInventory() {
			return top;
		}

		@Override
		public Inventory getBottomInventory() {
			return inventory;
		}

		@Override
		public HumanEntity getPlayer() {
			return StandinPlayer.this;
		}

		@Override
		public String getTitle() {
			return top.title;
		}
	}
}
