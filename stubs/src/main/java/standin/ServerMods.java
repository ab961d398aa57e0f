// Stand-in for the ServerMods files API (servermods.forgesvc.net): answers GET /servermods/files?projectIds=N
// over HTTPS on 127.0.0.1:443 with the files of project N from the JSON data file named on its command line.
package standin;

import java.io.File;
import java.io.FileReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class ServerMods {
	// its key comes from the JVM's javax.net.ssl.keyStore setting
	@SuppressWarnings("unchecked")
	public static HttpsServer start(File data) throws Exception {
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/servermods/files", exchange -> {
			List<String> ids = Arrays.asList(exchange.getRequestURI().getQuery().replaceAll(".*projectIds=([^&]*).*", "$1").split(","));
			JSONArray files = new JSONArray();
			try (Reader reader = new FileReader(data)) {
				for (Object file : (JSONArray) JSONValue.parse(reader)) {
					if (ids.contains(String.valueOf(((JSONObject) file).get("projectId")))) {
						files.add(file);
					}
				}
			}
			byte[] body = files.toJSONString().getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(new File(args[0]));
	}
}
