package me.PelviTo.EntityManager.plugin;

import java.util.ArrayList;
import java.util.List;

import me.PelviTo.EntityManager.files.Config;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Message {


	public enum InputType {
		
		/**
		 * String message
		 */
		STRING, /**
		 * Message path in configuration file
		 */
		CONFIGPATH
	}

	public InputType defaultInputType = InputType.STRING;
	
	private CommandSender target;
	private String inputString;
	private String message;
	private InputType inputType;
	private boolean debug;
	private boolean nopre;
	
	private List<String> addedText = new ArrayList<String>();

	/**
	 * New Message instance.
	 * @param sender Message target. Can be any CommandSender, including console.
	 * @param string Message text. By default it's set as STRING input type. Use Message#asConfigPath() to set it to CONFIGPATH.
	 */
	public Message(CommandSender sender, String string) {
		target = sender;
		inputType = defaultInputType;
		inputString = string;
		debug = false;
		nopre = false;

		if (inputType == InputType.CONFIGPATH) {
			message = null;
		} else if (inputType == InputType.STRING) {
			message = string;
		}
	}

	/**
	 * Set input text type to STRING. (Default)
	 * <br></br>
	 * @return This object to continue chain. 
	 */
	public Message asText() {
		inputType = InputType.STRING;
		message = inputString;
		return this;
	}

	/**
	 * Set input tex type to CONFIGPATH
	 * <br></br> 
	 * Method will return this object to continue 
	 * chaining methods.
	 * @return This object to continue chain.
	 */
	public Message asConfigPath() {
		inputType = InputType.CONFIGPATH;
		message = null;
		return this;
	}

	/**
	 * Add some text to message.
	 * @param string Text to be added.
	 * <br></br> 
	 * @return This object to continue chain.
	 */
	public Message addText(String string) {
		addedText.add(string);
		return this;
	}

	/**
	 * Enable DEBUG mode.
	 * <br></br>
	 * @return This object to continue chain. 
	 */
	public Message enableDebug() {
		debug = true;
		return this;
	}

	/**
	 * Remove prefix from message.
	 * <br></br>
	 * @return This object to continue chain.
	 */
	public Message removePrefix() {
		nopre = true;
		return this;
	}

	/**
	 * Apply Player format to the message.
	 * @param p Player to put in message.
	 * <br></br>
	 * Available formats:
	 * <br></br>
	 * %player%
	 * <br></br>
	 * <br></br> 
	 * @return This object to continue chain.
	 */
	public Message applyPlayerFormat(Player p) {

		if (message == null) throw new NullPointerException("Can't apply format on configtext!");

		message = message.replace("%player%", p.getDisplayName());

		return this;
	}

	/**
	 * Apply command argument format to the message.
	 * @param args Arguments to put in message.
	 * <br></br>
	 * Available formats:
	 * <br></br>
	 * %arg [number]% or<br></br>
	 * %argument [number]% 
	 * <br></br>
	 * All of them will be transformed to string that's located on args array.
	 * @return This object to continue chain.
	 */
	public Message applyArgFormat(String[] args) {

		int arrLength = args.length;

		for (int i = 1 ; i <= arrLength ; i++ ) {
			message = message.replace("%arg "+i+"%", args[i-1]);
			message = message.replace("%argument "+i+"%", args[i-1]);
		}

		return this;
	}
	
	public Message applyCustomFormat(String oldChar, Object newChar) {
		
		message = message.replace(oldChar, newChar.toString());
		
		return this;
	}

	/**
	 * Send the message to target.
	 */
	public void send() {

		if (inputType == InputType.CONFIGPATH) {
			message = Config.get().getString(inputString);
		}

		try {
			for (String s : addedText) {
				message += s;
			}
		} catch (NullPointerException exc) {}

		
		String pre = Main.prefix;

		if (nopre) {
			pre = "";
		} else {
			if (debug) {
			pre = Main.prefix + ChatColor.YELLOW + "[DEBUG] ";
			}
		}
		
		target.sendMessage(pre + ChatColor.RESET + ChatColor.translateAlternateColorCodes('&', message));
	}

}
