package me.PelviTo.EntityManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import standin.StandinServer;

public class TestServer {
	
	// enables the plug-in of target/classes as the stand-in server loads one, with this config.yml if it is given
	public static StandinServer enable(File plugins, String config) throws Exception {
		if (config != null) {
			// The folder must exist before config.yml is written into it.
			new File(plugins, "EntityManager").mkdirs();
			Files.write(new File(plugins, "EntityManager/config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		StandinServer server = new StandinServer(plugins);
		server.enablePlugin(server.loadPlugin(new File("target/classes")));
		// Tasks started asynchronously on enable finish before the messages are read.
		server.waitForAsyncTasks();
		return server;
	}
	
	/**
	 * Throws on an empty list.
	 */
	public static String last(List<String> messages) {
		return messages.get(messages.size() - 1);
	}
}
