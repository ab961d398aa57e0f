/*
 * Defines each per-entity toggle shown in the main menu. Each constant gives the entities it
 * applies to, its icon, how to read its current state, how a click flips it, its description lore
 * and its slot. Menu.MAIN walks values() and uses the compatibility check, current state, title,
 * description and both slots to draw each entry. runOnClick changes the entity directly, so the
 * new state appears only when the menu is built again. Every constant here is BOOLEAN, belongs to
 * MAIN and sits in slots 10 through 16, the second row of a nine-wide inventory.
 */
package me.PelviTo.EntityManager.tool;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public enum SettingOption {
	AUDIBLE {
		@Override
		public boolean isCompatibleWithEntity(Entity e) {
			// Silence is a property of every Entity, so no type check is needed.
			return true;
		}
		
		@Override
		public Material getMaterial() {
			return Material.NOTE_BLOCK;
		}
		
		@Override
		public SettingOptionType getType() {
			return SettingOptionType.BOOLEAN;
		}
		
		@Override
		public boolean requiredBoolean(Entity e) {
			// Inverted because the option is framed as audible while Bukkit stores silent: ENABLED
			// means the entity makes sound.
			return !e.isSilent();
		}
		
		@Override
		public void runOnClick(Entity e, Player p) {
			// The clicking player p is not used; the toggle depends only on the entity's current
			// state.
			e.setSilent(!e.isSilent());
		}
		
		@Override
		public List<String> getDescription() {
			return Arrays.asList("Toggle whether this entity should be audible/silent.");
		}
		
		@Override
		public Menu getMenu() {
			return Menu.MAIN;
		}
		
		@Override
		public int getSlot() {
			return 10;
		}
		
	},
	AI {
		@Override
		public boolean isCompatibleWithEntity(Entity e) {
			// EntityType.isAlive marks LivingEntity types, which is what makes the casts below
			// valid.
			return e.getType().isAlive();
		}
		
		@Override
		public Material getMaterial() {
			return Material.COMMAND_BLOCK;
		}
		
		@Override
		public SettingOptionType getType() {
			return SettingOptionType.BOOLEAN;
		}
		
		@Override
		public boolean requiredBoolean(Entity e) {
			// isAlive is tested first and && short-circuits, so the LivingEntity cast only runs on
			// living types and anything else reads as false.
			if(e.getType().isAlive() && ((LivingEntity) e).hasAI()) {
				return true;
			} else {
				return false;
			}
		}
		
		@Override
		public void runOnClick(Entity e, Player p) {
			// The instanceof guard makes a click on a non-living entity do nothing.
			if(e instanceof LivingEntity) {
				LivingEntity le = (LivingEntity) e;
				le.setAI(!le.hasAI());
			}
		}
		
		@Override
		public List<String> getDescription() {
			return Arrays.asList("Toggle whether this entity should have AI.");
		}
		
		@Override
		public Menu getMenu() {
			return Menu.MAIN;
		}
		
		@Override
		public int getSlot() {
			return 11;
		}
		
	},
	GLOWING {
		@Override
		public boolean isCompatibleWithEntity(Entity e) {
			// Glowing is on Entity itself, so every entity type qualifies.
			return true;
		}
		
		@Override
		public Material getMaterial() {
			return Material.GLOWSTONE;
		}
		
		@Override
		public SettingOptionType getType() {
			return SettingOptionType.BOOLEAN;
		}
		
		@Override
		public boolean requiredBoolean(Entity e) {
			return e.isGlowing();
		}
		
		@Override
		public void runOnClick(Entity e, Player p) {
			e.setGlowing(!e.isGlowing());
		}
		
		@Override
		public List<String> getDescription() {
			return Arrays.asList("Toggle whether this entity should be glowing.");
		}
		
		@Override
		public Menu getMenu() {
			return Menu.MAIN;
		}
		
		@Override
		public int getSlot() {
			return 12;
		}
		
	},
	GRAVITY {
		@Override
		public boolean isCompatibleWithEntity(Entity e) {
			// Gravity is also an Entity property, so this option is offered for any type.
			return true;
		}
		
		@Override
		public Material getMaterial() {
			return Material.RABBIT_FOOT;
		}
		
		@Override
		public SettingOptionType getType() {
			return SettingOptionType.BOOLEAN;
		}
		
		@Override
		public boolean requiredBoolean(Entity e) {
			return e.hasGravity();
		}
		
		@Override
		public void runOnClick(Entity e, Player p) {
			e.setGravity(!e.hasGravity());
		}
		
		@Override
		public List<String> getDescription() {
			return Arrays.asList("Toggle whether this entity should have gravity.");
		}
		
		@Override
		public Menu getMenu() {
			return Menu.MAIN;
		}
		
		@Override
		public int getSlot() {
			return 13;
		}
		
	},
	ITEMPICKUP {
		@Override
		public boolean isCompatibleWithEntity(Entity e) {
			// Same living-only gate as AI, because item pickup is only reachable through
			// LivingEntity.
			return e.getType().isAlive();
		}
		
		@Override
		public Material getMaterial() {
			return Material.CHEST;
		}
		
		@Override
		public SettingOptionType getType() {
			return SettingOptionType.BOOLEAN;
		}
		
		@Override
		public boolean requiredBoolean(Entity e) {
			if(e.getType().isAlive() && ((LivingEntity) e).getCanPickupItems()) {
				return true;
			} else {
				return false;
			}
		}
		
		@Override
		public void runOnClick(Entity e, Player p) {
			if(e instanceof LivingEntity) {
				LivingEntity le = (LivingEntity) e;
				le.setCanPickupItems(!le.getCanPickupItems());
			}
		}
		
		@Override
		public List<String> getDescription() {
			return Arrays.asList("Toggle whether this entity should be able to pick up items.");
		}
		
		@Override
		public Menu getMenu() {
			return Menu.MAIN;
		}
		
		@Override
		public int getSlot() {
			return 14;
		}
		
	},
	INVULNERABLE {
		@Override
		public boolean isCompatibleWithEntity(Entity e) {
			// Offered only for living types, matching the LivingEntity cast in the state check
			// below.
			return e.getType().isAlive();
		}
		
		@Override
		public Material getMaterial() {
			return Material.SHIELD;
		}
		
		@Override
		public SettingOptionType getType() {
			return SettingOptionType.BOOLEAN;
		}
		
		@Override
		public boolean requiredBoolean(Entity e) {
			if(e.getType().isAlive() && ((LivingEntity) e).isInvulnerable()) {
				return true;
			} else {
				return false;
			}
		}
		
		@Override
		public void runOnClick(Entity e, Player p) {
			if(e instanceof LivingEntity) {
				LivingEntity le = (LivingEntity) e;
				le.setInvulnerable(!le.isInvulnerable());
			}
		}
		
		@Override
		public List<String> getDescription() {
			// Each string becomes its own grey lore line, so this option shows two description
			// lines.
			return Arrays.asList("Toggle whether this entity should be vulnerable.", "(Except for void or players in creative.)");
		}
		
		@Override
		public Menu getMenu() {
			return Menu.MAIN;
		}
		
		@Override
		public int getSlot() {
			return 15;
		}
		
	},
	INVISIBLE {
		@Override
		public boolean isCompatibleWithEntity(Entity e) {
			// Living-only, like AI, so the cast in requiredBoolean is reached only for
			// LivingEntity types.
			return e.getType().isAlive();
		}
		
		@Override
		public Material getMaterial() {
			return Material.GLASS;
		}
		
		@Override
		public SettingOptionType getType() {
			return SettingOptionType.BOOLEAN;
		}
		
		@Override
		public boolean requiredBoolean(Entity e) {
			if(e.getType().isAlive() && ((LivingEntity) e).isInvisible()) {
				return true;
			} else {
				return false;
			}
		}
		
		@Override
		public void runOnClick(Entity e, Player p) {
			if(e instanceof LivingEntity) {
				LivingEntity le = (LivingEntity) e;
				le.setInvisible(!le.isInvisible());
			}
		}
		
		@Override
		public List<String> getDescription() {
			return Arrays.asList("Toggle whether this entity should be visible.");
		}
		
		@Override
		public Menu getMenu() {
			return Menu.MAIN;
		}
		
		@Override
		public int getSlot() {
			return 16;
		}
		
	};
	
	/**
	 * Every constant above overrides these base bodies; a base body only takes effect for a
	 * constant that leaves that method out.
	 */
	public boolean isCompatibleWithEntity(Entity e) {
		return false;
	}
	
	public Material getMaterial() {
		return null;
	}
	
	public SettingOptionType getType() {
		return null;
	}
	
	public Menu getMenu() {
		return null;
	}
	
	public boolean requiredBoolean(Entity e) {
		return (Boolean) null;
	}
	
	/**
	 * By default a click changes nothing.
	 */
	public void runOnClick(Entity e, Player p) {
		
	}
	
	public String getTitle() {
		// The title is the constant name, e.g. ITEMPICKUP, and appears in the menu display names.
		return name();
	}
	
	public List<String> getDescription() {
		return null;
	}
	
	public int getSlot() {
		return (Integer) null;
	}
	
	// slot of the status pane, one row below the item
	public int getSecondSlot() {
		// E.g. GRAVITY at 13 puts its pane at 22.
		return getSlot() + 9;
	}
}
