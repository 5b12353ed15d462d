/*
 * Base for tests that need the running service: each test gets a new API on a free port, and
 * afterwards every proxy is deleted before the server stops. The static helpers send raw requests,
 * build create bodies, parse JSON answers and probe ports.
 */
package brimefen.core;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.eclipse.jetty.server.Server;
import org.junit.After;
import org.junit.Before;

/** Starts the service through start-api on a free port before each test and stops it after. */
public abstract class ServiceTest {
	static final HttpClient CLIENT = HttpClient.newHttpClient();
	Object api;
	String base;

	@Before
	public void startApi() throws Exception {
		// Loads and initialises brimefen.core.api before its start-api var is looked up.
		Class.forName("brimefen.core.api");
		int port = freePort();
		api = Clojure.var("brimefen.core.api", "start-api").invoke(port);
		base = "http://127.0.0.1:" + port;
	}

	@After
	public void stopApi() throws Exception {
		// Deleting all proxies first closes their ports and runs their teardowns, so nothing
		// carries over into the next test.
		send("DELETE", base + "/proxies", null);
		((Server) RT.get(api, Clojure.read(":server"))).stop();
	}

	static HttpResponse<String> send(String method, String url, String body, String... headers) throws Exception {
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).method(method,
				body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
		// The extra arguments are name and value pairs, e.g. "X-Test", "t".
		if (headers.length > 0)
			request.headers(headers);
		return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
	}

	HttpResponse<String> create(String name, String backend, int port, String command) throws Exception {
		return send("POST", base + "/proxies", String.format("{\"name\": \"%s\", \"backends\": \"%s\", \"port\": %d%s}",
				name, backend, port, command == null ? "" : ", \"command\": " + command));
	}

	static Object json(HttpResponse<String> response) {
		return Clojure.var("clojure.data.json", "read-str").invoke(response.body());
	}

	static void assertClosed(int port) throws Exception {
		try (Socket socket = new Socket("127.0.0.1", port)) {
			// Reaching this line means a connection was accepted; only a ConnectException counts
			// as closed.
			throw new AssertionError("port " + port + " still answers");
		} catch (ConnectException expected) {
		}
	}

	static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
}
