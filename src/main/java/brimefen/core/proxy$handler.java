/*
 * Forwards one incoming Ring request to the component's backend through a shared HTTP/1.1 client
 * and returns the backend's answer as a Ring response map. The body is first passed through
 * fetch-body, and that result is used both for sending and in the copy of the request handed to
 * append-request. append-request runs after the try block whatever the outcome, so failed
 * exchanges are recorded as well.
 */
package brimefen.core;

import brimefen.core.proxy.Proxy;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** (defn handler [request component] ...): forwards the request to the backend and records the exchange. */
public final class proxy$handler extends AFunction {
	static final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
	/**
	 * The JDK client throws IllegalArgumentException when asked to set these restricted headers
	 * and sets host and length itself, so they are removed before copying.
	 */
	static final List<String> requestHopHeaders = List.of("host", "content-length", "connection", "expect", "upgrade");
	/**
	 * Dropped from the backend's answer because the body is handed back as a decoded string, whose
	 * length and transfer framing no longer match the backend's.
	 */
	static final Set<String> responseHopHeaders = Set.of("content-length", "transfer-encoding", "connection");
	static final Var fetchBodyVar = RT.var("brimefen.core.proxy", "fetch-body");
	static final Var appendRequestVar = RT.var("brimefen.core.proxy", "append-request");
	static final Keyword requestMethodKeyword = RT.keyword(null, "request-method");
	static final Keyword uriKeyword = RT.keyword(null, "uri");
	static final Keyword queryStringKeyword = RT.keyword(null, "query-string");
	static final Keyword headersKeyword = RT.keyword(null, "headers");
	static final Keyword bodyKeyword = RT.keyword(null, "body");
	static final Keyword methodKeyword = RT.keyword(null, "method");
	static final Keyword urlKeyword = RT.keyword(null, "url");
	static final Keyword statusKeyword = RT.keyword(null, "status");

	public Object invoke(Object request, Object component) {
		Object body = ((IFn) fetchBodyVar.getRawRoot()).invoke(RT.get(request, bodyKeyword));
		Object incoming = RT.assoc(request, bodyKeyword, body);
		Object query = RT.get(request, queryStringKeyword);
		String url = ((Proxy) component).backend + (String) RT.get(request, uriKeyword) + (query == null ? "" : "?" + query);
		IPersistentMap headers = (IPersistentMap) RT.get(request, headersKeyword);
		for (String hop : requestHopHeaders)
			headers = headers.without(hop);
		Keyword method = (Keyword) RT.get(request, requestMethodKeyword);
		Object newReq = RT.mapUniqueKeys(methodKeyword, method, urlKeyword, url, headersKeyword, headers, bodyKeyword, body);
		Object resp;
		try {
			// The method keyword's name is upper-cased, e.g. :put becomes PUT; the body must be a
			// String or nil, and any other type fails the cast and ends in the 502 branch.
			HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(url)).method(method.getName().toUpperCase(),
					body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString((String) body));
			for (Object h : headers)
				builder.header((String) ((Map.Entry) h).getKey(), (String) ((Map.Entry) h).getValue());
			HttpResponse<String> response = client.send(builder.build(), HttpResponse.BodyHandlers.ofString());
			IPersistentMap responseHeaders = PersistentArrayMap.EMPTY;
			for (Map.Entry<String, List<String>> h : response.headers().map().entrySet())
				if (!responseHopHeaders.contains(h.getKey().toLowerCase()))
					responseHeaders = responseHeaders.assoc(h.getKey(), String.join(",", h.getValue()));
			resp = RT.mapUniqueKeys(statusKeyword, response.statusCode(), headersKeyword, responseHeaders, bodyKeyword,
					response.body());
		} catch (Exception e) {
			// Any failure, such as a refused connection or an invalid URL, becomes a 502 whose
			// body is the exception's text, with no headers.
			resp = RT.mapUniqueKeys(statusKeyword, 502, bodyKeyword, String.valueOf(e));
		}
		((IFn) appendRequestVar.getRawRoot()).invoke(component, incoming, newReq, resp);
		return resp;
	}
}
