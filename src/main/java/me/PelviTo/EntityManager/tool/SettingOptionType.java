/*
 * Kinds of option; Menu.MAIN picks pane colour and labels by kind.
 */
package me.PelviTo.EntityManager.tool;

public enum SettingOptionType {
	BOOLEAN, MULTIOPTION, MENU;
}
