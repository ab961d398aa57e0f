/*
 * Gives a player with the entitymanager.gettool permission the tool item from ToolItem; non-player
 * senders get the noplayer message.
 */
package me.PelviTo.EntityManager.commands;

import me.PelviTo.EntityManager.plugin.CmdManager;
import me.PelviTo.EntityManager.plugin.Message;
import me.PelviTo.EntityManager.tool.ToolItem;

import org.bukkit.command.CommandSender;
import org.bukkit.command.defaults.BukkitCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ToolCmd extends BukkitCommand {

	public ToolCmd(String name) {
		super(name);
	}
	
	@Override
	public boolean execute(CommandSender sender, String alias, String[] args) {

		if (sender instanceof Player) {
			
			Player p = (Player) sender;
			
			// The permission is checked before the item is built, so a denied player receives
			// nothing.
			if (!p.hasPermission("entitymanager.gettool")) {
				p.sendMessage(CmdManager.noperm);
				return true;
			}
			
			ItemStack tool = ToolItem.getItemStack();
			
			p.getInventory().addItem(tool);
			new Message(p,"&aYou've succesfully got a EntityTool.").send();
			
			// Every branch returns true, so Bukkit never shows the command's usage text.
			return true;
		}
		else {
			sender.sendMessage(CmdManager.noplayer);
			return true;
		}
	}
	
}
