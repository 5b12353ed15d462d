/*
 * Drives real proxies end to end: a JDK HttpServer on an ephemeral port acts as the backend, and
 * each proxy is created through the API on a free port. The tests cover forwarding with recording,
 * the 502 for an unreachable backend, and a command's setup, process and teardown around the
 * proxy's life.
 */
package brimefen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import clojure.lang.RT;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class ProxyTest extends ServiceTest {
	Object firstRequest(String name) throws Exception {
		// Reads the first recorded exchange from the show endpoint's JSON.
		return RT.first(RT.get(json(send("GET", base + "/proxies/" + name, null)), "requests"));
	}

	@Test
	public void forwardsAndRecordsAnExchange() throws Exception {
		// A one-element array lets the handler lambda pass back what the backend received, since
		// captured locals must be effectively final.
		String[] seen = new String[1];
		HttpServer backend = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		backend.createContext("/", exchange -> {
			seen[0] = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
					+ exchange.getRequestHeaders().getFirst("X-Test") + " " + new String(exchange.getRequestBody().readAllBytes());
			exchange.getResponseHeaders().add("X-Backend", "yes");
			// The length 4 matches the four bytes of pong.
			exchange.sendResponseHeaders(202, 4);
			exchange.getResponseBody().write("pong".getBytes());
			exchange.close();
		});
		backend.start();
		try {
			int port = freePort();
			String url = "http://127.0.0.1:" + backend.getAddress().getPort();
			create("p", url, port, null);
			HttpResponse<String> response = send("PUT", "http://127.0.0.1:" + port + "/echo?x=1", "ping", "X-Test", "t");
			assertEquals(202, response.statusCode());
			assertEquals("pong", response.body());
			assertEquals("yes", response.headers().firstValue("X-Backend").get());
			// Proves the backend got the method, the path with its query, the custom header and
			// the body unchanged.
			assertEquals("PUT /echo?x=1 t ping", seen[0]);
			Object request = firstRequest("p");
			assertEquals("put", RT.get(request, "method"));
			assertEquals("/echo", RT.get(request, "uri"));
			assertEquals("x=1", RT.get(request, "query-string"));
			// Recorded header names are lower-case, so X-Test is read back as x-test.
			assertEquals("t", RT.get(RT.get(request, "headers"), "x-test"));
			assertEquals("ping", RT.get(request, "body"));
			assertEquals(url + "/echo?x=1", RT.get(request, "url"));
			// The JSON reader yields whole numbers as Long, hence 202L.
			assertEquals(202L, RT.get(RT.get(request, "response"), "status"));
			assertEquals("pong", RT.get(RT.get(request, "response"), "body"));
		} finally {
			backend.stop(0);
		}
	}

	@Test
	public void unreachableBackendAnswers502() throws Exception {
		int port = freePort();
		// freePort closes its socket, so nothing listens on that backend port and the connection
		// is refused.
		create("p", "http://127.0.0.1:" + freePort(), port, null);
		HttpResponse<String> response = send("GET", "http://127.0.0.1:" + port + "/", null);
		assertEquals(502, response.statusCode());
		assertFalse(response.body().isEmpty());
		assertEquals(502L, RT.get(RT.get(firstRequest("p"), "response"), "status"));
	}

	@Test
	public void commandRunsAroundTheProxy() throws Exception {
		Path dir = Files.createTempDirectory("brimefen");
		// The command backgrounds a long sleep, writes its PID to child and waits; the
		// started-check passes once that file is non-empty.
		String command = String.format("{\"setup\": \"touch %1$s/setup\", \"command\": \"sleep 1; sleep 60 & echo $! > %1$s/child; wait\","
				+ " \"started-check\": \"test -s %1$s/child\", \"teardown\": \"touch %1$s/teardown\"}", dir);
		int port = freePort();
		assertEquals(201, create("p", "http://127.0.0.1:1", port, command).statusCode());
		assertTrue(Files.exists(dir.resolve("setup")));
		assertFalse(Files.exists(dir.resolve("teardown")));
		// Reading the child file right after create relies on create returning only after setup
		// ran and the started-check passed.
		ProcessHandle child = ProcessHandle.of(Long.parseLong(Files.readString(dir.resolve("child")).trim())).get();
		assertTrue(child.isAlive());
		assertEquals(200, send("DELETE", base + "/proxies/p", null).statusCode());
		assertTrue(Files.exists(dir.resolve("teardown")));
		// The background sleep must end within five seconds, which shows that close killed the
		// process tree and not just the shell.
		child.onExit().get(5, TimeUnit.SECONDS);
		assertClosed(port);
	}
}
