/*
 * Tests Message: a config path is sent as its configured text with added text after the prefix,
 * and placeholders, prefix removal and the debug mark are applied.
 */
package me.PelviTo.EntityManager.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.Arrays;

import me.PelviTo.EntityManager.TestServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandinPlayer;
import standin.StandinServer;

class MessageTest {
	
	@TempDir
	File plugins;
	
	@Test
	void aConfigPathIsSentAsItsConfigText() throws Exception {
		StandinServer server = TestServer.enable(plugins, "check-for-updates: false\nmessages:\n  hello: '&aHello'\n");
		
		new Message(server.console, "messages.hello").asConfigPath().addText(" &bthere").send();
		// Both the configured '&aHello' and the added ' &bthere' have their & codes turned into
		// section signs, with a reset code between Main.prefix and the text.
		assertEquals(Main.prefix + "\u00A7r\u00A7aHello \u00A7bthere", TestServer.last(server.console.messages));
	}
	
	@Test
	void formatsPrefixAndDebug() throws Exception {
		TestServer.enable(plugins, "check-for-updates: false");
		StandinPlayer player = new StandinPlayer("Steve", false);
		
		// Both %arg N% and %argument N% count from 1, so "a" fills the first and "b" the second.
		new Message(player, "%player% %arg 1% %argument 2%").applyPlayerFormat(player).applyArgFormat(new String[] {"a", "b"}).removePrefix().send();
		new Message(player, "x").enableDebug().send();
		// The reset code stays when the prefix is removed, and the debug mark goes between the
		// prefix and the reset.
		assertEquals(Arrays.asList("\u00A7rSteve a b", Main.prefix + "\u00A7e[DEBUG] \u00A7rx"), player.messages);
	}
}
