/*
 * Checks for newer releases by fetching a JSON list of files from a remote service, taking a
 * version string from the entries and comparing it, ignoring case, with the plugin's own version.
 * check runs the lookup on an asynchronous task and reports the outcome to the given sender.
 * isLatest calls getLatestVersion again, so one check makes two network requests. The static
 * fields read Main.plugin when the class loads, so it must not be touched before onEnable has set
 * plugin.
 */
package me.PelviTo.EntityManager.plugin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import javax.annotation.Nullable;
import javax.net.ssl.HttpsURLConnection;

import org.bukkit.command.CommandSender;
import org.bukkit.scheduler.BukkitRunnable;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

public class Update {

	/**
	 * Project id sent as the projectIds query parameter of the file request.
	 */
	public static int ID = 451504;
	public static String config_updatecheck = "check-for-updates";
	public static String downloadlink = "https://dev.bukkit.org/projects/entity-manager";
	
	public static String currentVersion = Main.plugin.getDescription().getVersion();
	public static String onlineVersion;
	
	public static JSONArray getJSONArray() {
		int connectionErrors = 0;
		// User-Agent of the form name-vversion / By followed by the authors list as printed by
		// List.toString.
		String agent = Main.plugin.getDescription().getName() + "-v" + Main.plugin.getDescription().getVersion() + " / By " + Main.plugin.getDescription().getAuthors().toString();
		String fileReq = "https://servermods.forgesvc.net/servermods/files?projectIds=" + ID;
		String response = "";
		
		HttpsURLConnection connection = null;
		
		// Each failure to open the connection or its input stream counts one error and retries;
		// once the stream opens, the first line is read and the loop ends, even if that read
		// fails. Six failures end the loop.
		while (connectionErrors < 6) {
			try {
				final URL url = new URL(fileReq);
				connection = (HttpsURLConnection) url.openConnection();
			} catch (final IOException e) {
				connectionErrors++;
				continue;
			}
			// Set the User-Agent and timeouts
			connection.addRequestProperty("User-Agent", agent);
			// Each of the connect and read waits is capped at 2000 ms.
			connection.setConnectTimeout(2000);
			connection.setReadTimeout(2000);

			BufferedReader reader;
			try {
				reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			} catch (final IOException e) {
				connectionErrors++;
				continue;
			}
			try {
				response = reader.readLine();
			} catch (final IOException e) {
				e.printStackTrace();
			}
			break;
		}
		// Null is returned when no connection was made, when all six attempts failed, or when the
		// first line was empty.
		if (connection == null || connectionErrors >= 6 || response.length() < 1) {
			return null;
		}
		// The whole reply is expected on its first line, parsed as a JSON array.
		final JSONArray array = (JSONArray) JSONValue.parse(response);
		try {
			connection.getInputStream().close();
		} catch (final Exception e) {}
		return array;
	}
	
	// returns null if no connection could be made
	public static String getLatestVersion(@Nullable final String releaseType) {

	    JSONArray array = getJSONArray();

	    if (array != null && array.size() > 0) {

	        // pick the last descriptor from the server in case the release type is invalid
	        JSONObject latest = (JSONObject) array.get(array.size() - 1);
	        // The last entry is the default answer; split takes a regular expression, so "v."
	        // matches a v followed by any one character, and index 1 is the text after the first
	        // such match.
	        String latestVersion = ((String) latest.get("name")).split("v.")[1];
	        onlineVersion = latestVersion;

	        try {
	        // Each entry whose releaseType matches overwrites latestVersion, so the last match
	        // wins. With a null releaseType the first toLowerCase call throws, the exception is
	        // swallowed, and the last entry's version is returned.
	        for (int i = 0; i < array.size(); i++) {
	            final JSONObject jo = (JSONObject) array.get(i);

	            // store as latest version if release type is the same
	            if (releaseType.toLowerCase().equals(jo.get("releaseType").toString().toLowerCase())) {
	                latestVersion = ((String) jo.get("name")).split("v.")[1];
	            }
	        }
	        } catch (NullPointerException e) {
	        	
	        }
	        return latestVersion;
	    }
        
	    return null;
	}
	
	
	public static boolean isLatest() {
		try {
			// Compares the plugin's declared version, ignoring case, with a freshly fetched latest
			// version.
			if (!Main.plugin.getDescription().getVersion().equalsIgnoreCase(getLatestVersion(null))) {
				return false;
			}
			return true;
		} catch (NullPointerException ex) {
			return (Boolean) null;
		}
	}


	public static void check(CommandSender sender) {
		new Message(sender, "&9Checking for updates...").send();
		new BukkitRunnable() {
			
			@Override
			public void run() {
				// A null result means no usable reply, so the failure message is sent; otherwise
				// isLatest decides between the update notice with both versions and the up-to-date
				// message.
				String s = getLatestVersion(null);

				if (s == null) {
					new Message(sender,"&cFailed to find any files online.").send();
				} else {
					if (!isLatest()) {
						new Message(sender,"&cFound newer version online. Please update.").asText().send();
						new Message(sender,"&6Current version: &c" + Main.plugin.getDescription().getVersion() + " &4-&6 Version online: &c" + s).asText().send();
					} else {
						new Message(sender, "&aThe plugin is up-to-date.").asText().send();
					}
				}
			}
		}.runTaskAsynchronously(Main.plugin);
	}
}
