/*
 * Drives the entity tool through events: before each test the plug-in is enabled with update
 * checks off and the admin runs entitytool. A tool right-click on an entity opens the main menu
 * with each setting at two slots, and clicking either slot toggles that setting on the entity.
 */
package me.PelviTo.EntityManager.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import me.PelviTo.EntityManager.TestServer;
import me.PelviTo.EntityManager.plugin.CmdManager;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.InventoryView;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandinEntity;
import standin.StandinMob;
import standin.StandinPlayer;
import standin.StandinServer;

class ToolTest {
	
	@TempDir
	File plugins;
	
	StandinServer server;
	StandinPlayer admin = new StandinPlayer("Admin", true);
	StandinPlayer guest = new StandinPlayer("Guest", false);
	StandinMob pig = new StandinMob(EntityType.PIG);
	StandinEntity minecart = new StandinEntity(EntityType.MINECART);
	
	@BeforeEach
	void giveTheTool() throws Exception {
		server = TestServer.enable(plugins, "check-for-updates: false");
		server.dispatchCommand(admin, "entitytool");
	}
	
	private PlayerInteractEntityEvent rightClick(StandinPlayer player, Entity entity) {
		PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(player, entity);
		server.callEvent(event);
		server.advance(1);
		return event;
	}
	
	private InventoryClickEvent click(int rawSlot) {
		// Raw slots count through the menu first and then the admin's own inventory, so low
		// numbers land in the menu.
		InventoryClickEvent event = new InventoryClickEvent(admin.getOpenInventory(), rawSlot);
		server.callEvent(event);
		return event;
	}
	
	private String name(int slot) {
		return admin.getOpenInventory().getTopInventory().getItem(slot).getItemMeta().getDisplayName();
	}
	
	@Test
	void toolCommandGivesTheToolWithPermissionOnly() {
		assertEquals(Material.NETHER_STAR, admin.getInventory().getItemInMainHand().getType());
		assertTrue(ToolItem.isTool(admin.getInventory().getItemInMainHand()));
		assertTrue(TestServer.last(admin.messages).endsWith("You've succesfully got a EntityTool."));
		
		server.dispatchCommand(guest, "entitytool");
		assertNull(guest.getInventory().getItem(0));
		assertEquals(CmdManager.noperm, TestServer.last(guest.messages));
	}
	
	@Test
	void rightClickWithTheToolOpensTheMenu() {
		assertTrue(rightClick(admin, minecart).isCancelled());
		InventoryView menu = admin.getOpenInventory();
		assertSame(Menu.MAIN, Menu.getMenu(menu.getTopInventory(), menu.getTitle()));
		for (SettingOption setting : SettingOption.values()) {
			assertSame(setting.getMaterial(), menu.getTopInventory().getItem(setting.getSlot()).getType());
			// Every setting shows the same item name at its first and its second slot.
			assertEquals(name(setting.getSlot()), name(setting.getSecondSlot()));
		}
		// The minecart starts neither silent nor glowing and is not alive by its EntityType, which
		// these three names reflect.
		assertEquals("\u00A7a\u00A7lAUDIBLE - ENABLED", name(10));
		assertEquals("\u00A7c\u00A7lGLOWING - DISABLED", name(12));
		assertEquals("\u00A77\u00A7lAI - NOT AVAILABLE", name(11));
		
		// The guest holds no tool, so the right-click stays uncancelled and no plug-in menu opens.
		assertFalse(rightClick(guest, pig).isCancelled());
		assertNull(Menu.getMenu(guest.getOpenInventory().getTopInventory(), guest.getOpenInventory().getTitle()));
	}
	
	@Test
	void clickingASettingTogglesItAndRefreshesTheMenu() {
		rightClick(admin, pig);
		// Slot 11 is AI's first item and 20 its second, so one click turns the pig's AI off and
		// slot 20 reads DISABLED.
		assertTrue(click(11).isCancelled());
		assertFalse(pig.hasAI());
		assertEquals("\u00A7c\u00A7lAI - DISABLED", name(20));
		
		rightClick(admin, minecart);
		// Slot 21, glowing's second item, toggles it as well, and the first item at 12 updates to
		// match.
		click(21);
		assertTrue(minecart.isGlowing());
		assertEquals("\u00A7a\u00A7lGLOWING - ENABLED", name(12));
		
		InventoryView menu = admin.getOpenInventory();
		assertTrue(click(11).isCancelled());
		click(0);
		// Clicks stay cancelled after the update, and clicking slot 0 leaves the same view open.
		assertSame(menu, admin.getOpenInventory());
	}
}
