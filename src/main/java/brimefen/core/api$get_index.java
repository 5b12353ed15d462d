/*
 * Answers GET / with a 200 whose body maps each method and path that app-routes serves to a short
 * description.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (defn get-index [] {:status 200 :body {...}}): each route and what it does. */
public final class api$get_index extends AFunction {
	static final Keyword STATUS_KEY = RT.keyword(null, "status");
	static final Keyword BODY_KEY = RT.keyword(null, "body");

	public Object invoke() {
		// Keys are plain strings, so write-str emits them unchanged. This list has to be kept in
		// step with app-routes by hand.
		return RT.mapUniqueKeys(STATUS_KEY, 200, BODY_KEY, RT.mapUniqueKeys(
				"GET /", "this index",
				"GET /proxies", "list the proxies",
				"POST /proxies", "create a proxy from {name, backends, port, command}",
				"DELETE /proxies", "stop and remove every proxy",
				"GET /proxies/:proxy-id", "show a proxy and the requests it recorded",
				"DELETE /proxies/:proxy-id", "stop and remove a proxy"));
	}
}
