/*
 * Exercises the management API of a service started fresh for each test: the JSON index, creating,
 * listing, showing, deleting and resetting proxies, and the error statuses. No test sends traffic
 * through a proxy, so the backend URL is never contacted.
 */
package brimefen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.lang.RT;
import java.net.Socket;
import java.net.http.HttpResponse;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ApiTest extends ServiceTest {
	@Test
	public void indexAnswersJson() throws Exception {
		HttpResponse<String> response = send("GET", base + "/", null);
		assertEquals(200, response.statusCode());
		assertEquals("application/json", response.headers().firstValue("Content-Type").get());
		assertTrue(((Map) json(response)).containsKey("POST /proxies"));
	}

	@Test
	public void createAnswersTheProxyAndListens() throws Exception {
		int port = freePort();
		HttpResponse<String> response = create("a", "http://127.0.0.1:1", port, null);
		assertEquals(201, response.statusCode());
		assertEquals("a", RT.get(json(response), "name"));
		// Connecting succeeds only if the new proxy is already listening; a ConnectException would
		// fail the test.
		new Socket("127.0.0.1", port).close();
	}

	@Test
	public void listGivesEveryProxy() throws Exception {
		// The list starts empty because the previous test's proxies are deleted in ServiceTest's
		// teardown.
		assertEquals("[]", send("GET", base + "/proxies", null).body());
		create("a", "http://127.0.0.1:1", freePort(), null);
		create("b", "http://127.0.0.1:1", freePort(), null);
		// Collected into a set because the order of the listed proxies is not checked.
		Set<Object> names = new HashSet<>();
		for (Object proxy : (List) json(send("GET", base + "/proxies", null)))
			names.add(RT.get(proxy, "name"));
		assertEquals(Set.of("a", "b"), names);
	}

	@Test
	public void showGivesTheProxyAndItsRequests() throws Exception {
		create("a", "http://127.0.0.1:1", freePort(), null);
		HttpResponse<String> response = send("GET", base + "/proxies/a", null);
		assertEquals(200, response.statusCode());
		assertEquals("a", RT.get(json(response), "name"));
		// No traffic has passed through the proxy, so its recorded requests are an empty list.
		assertEquals(List.of(), RT.get(json(response), "requests"));
	}

	@Test
	public void deleteClosesAndRemovesTheProxy() throws Exception {
		int port = freePort();
		create("a", "http://127.0.0.1:1", port, null);
		HttpResponse<String> response = send("DELETE", base + "/proxies/a", null);
		assertEquals(200, response.statusCode());
		assertEquals("a", RT.get(json(response), "name"));
		assertClosed(port);
		assertEquals(404, send("GET", base + "/proxies/a", null).statusCode());
	}

	@Test
	public void resetClosesAndRemovesEveryProxy() throws Exception {
		int a = freePort();
		int b = freePort();
		create("a", "http://127.0.0.1:1", a, null);
		create("b", "http://127.0.0.1:1", b, null);
		// Reset answers 204 and must close every proxy's port, not only remove the names.
		assertEquals(204, send("DELETE", base + "/proxies", null).statusCode());
		assertEquals("[]", send("GET", base + "/proxies", null).body());
		assertClosed(a);
		assertClosed(b);
	}

	@Test
	public void errorPaths() throws Exception {
		assertEquals(404, send("GET", base + "/nowhere", null).statusCode());
		// An unmatched method on a known path answers 404, not 405.
		assertEquals(404, send("PUT", base + "/proxies", null).statusCode());
		assertEquals(400, send("POST", base + "/proxies", "not json").statusCode());
		// Valid JSON without a port field is still rejected with 400, and the body carries an
		// error entry.
		HttpResponse<String> missing = send("POST", base + "/proxies", "{\"name\": \"a\", \"backends\": \"http://127.0.0.1:1\"}");
		assertEquals(400, missing.statusCode());
		assertTrue(((Map) json(missing)).containsKey("error"));
		assertEquals(201, create("a", "http://127.0.0.1:1", freePort(), null).statusCode());
		// A second proxy under a taken name gets 409 even on a different port.
		assertEquals(409, create("a", "http://127.0.0.1:1", freePort(), null).statusCode());
		assertEquals(404, send("GET", base + "/proxies/b", null).statusCode());
		assertEquals(404, send("DELETE", base + "/proxies/b", null).statusCode());
	}
}
