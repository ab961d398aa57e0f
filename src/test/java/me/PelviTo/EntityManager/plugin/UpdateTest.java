/*
 * Runs the plug-in's update check against a local HTTPS server fed a JSON file of project files,
 * or with no server, and checks the console lines: newer version, up to date, nothing found, or
 * silence when the config turns checks off.
 */
package me.PelviTo.EntityManager.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.PelviTo.EntityManager.TestServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpsServer;

import standin.ServerMods;

class UpdateTest {
	
	@TempDir
	File plugins;
	
	// the console's messages, colour codes aside, when the plug-in is enabled beside the ServerMods stand-in with these files
	private List<String> enableWith(File files) throws Exception {
		HttpsServer serverMods = files == null ? null : ServerMods.start(files);
		List<String> console = new ArrayList<>();
		try {
			for (String message : TestServer.enable(plugins, null).console.messages) {
				// Drops each section sign with the character after it, so colour codes take no
				// part in the comparisons.
				console.add(message.replaceAll("\u00A7.", ""));
			}
		} finally {
			if (serverMods != null) {
				serverMods.stop(0);
			}
		}
		return console;
	}
	
	@Test
	void aNewerVersionOfThisProjectIsFound() throws Exception {
		assertEquals(Arrays.asList("[EntityManager] Checking for updates...", "[EntityManager] Found newer version online. Please update.",
				"[EntityManager] Current version: 1.0 - Version online: 1.1"), enableWith(new File("stubs/files.json")));
	}
	
	@Test
	void theSameVersionOnlineIsUpToDate() throws Exception {
		File files = new File(plugins, "files.json");
		// One release of project 451504 named with v.1.0, the version the first test reports as
		// current, so nothing newer is found.
		Files.write(files.toPath(), "[{\"projectId\": 451504, \"name\": \"EntityManager v.1.0\", \"releaseType\": \"release\"}]".getBytes(StandardCharsets.UTF_8));
		assertEquals("[EntityManager] The plugin is up-to-date.", TestServer.last(enableWith(files)));
	}
	
	@Test
	void noServerFindsNoFiles() throws Exception {
		assertEquals("[EntityManager] Failed to find any files online.", TestServer.last(enableWith(null)));
	}
	
	@Test
	void noCheckWhenTheConfigTurnsItOff() throws Exception {
		assertTrue(TestServer.enable(plugins, "check-for-updates: false").console.messages.isEmpty());
	}
}
