/*
 * Coloured messages built with Main.prefix, shared by the commands for a missing permission and
 * for non-player senders.
 */
package me.PelviTo.EntityManager.plugin;

public class CmdManager {

	public static String noperm = BukkitUtil.colorFormat(Main.prefix+"&cYou don't have permission to execute this command.");

	public static String noplayer = BukkitUtil.colorFormat(Main.prefix + "&cYou have to be an in-game player to execute this command.");
}
