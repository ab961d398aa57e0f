/*
 * Enables the plug-in with no config given, then checks that config.yml gets update checks on and
 * that the tool command answers under its plain and its namespaced name.
 */
package me.PelviTo.EntityManager.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import me.PelviTo.EntityManager.TestServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandinServer;

class MainTest {
	
	@TempDir
	File plugins;
	
	@Test
	void enablingWritesTheConfigAndRegistersTheCommand() throws Exception {
		StandinServer server = TestServer.enable(plugins, null);
		
		assertTrue(Files.readAllLines(new File(plugins, "EntityManager/config.yml").toPath()).contains("check-for-updates: true"));
		server.dispatchCommand(server.console, "entitytool");
		server.dispatchCommand(server.console, "entitymanager:entitytool");
		// Each dispatch must log CmdManager.noplayer once, so a count of 2 shows that both names
		// reached the command.
		assertEquals(2, Collections.frequency(server.console.messages, CmdManager.noplayer));
	}
}
