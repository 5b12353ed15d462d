/*
 * Dispatches api requests by exact URI and method keyword to the handler functions, passing each
 * one the shared component. It also passes the proxy id taken from /proxies/<id> paths. Any other
 * URI, deeper path or unsupported method gets a 404 map with an error body.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn app-routes [component] ...): routes / and /proxies[/:proxy-id] to their handlers, else 404. */
public final class api$app_routes extends AFunction {
	static final Var GET_INDEX_VAR = RT.var("brimefen.core.api", "get-index");
	static final Var GET_PROXY_LIST_VAR = RT.var("brimefen.core.api", "get-proxy-list");
	static final Var CREATE_PROXY_VAR = RT.var("brimefen.core.api", "create-proxy");
	static final Var RESET_CONTROLLER_VAR = RT.var("brimefen.core.api", "reset-controller");
	static final Var GET_PROXY_INST_VAR = RT.var("brimefen.core.api", "get-proxy-inst");
	static final Var DELETE_PROXY_VAR = RT.var("brimefen.core.api", "delete-proxy");
	static final Keyword REQUEST_METHOD_KEY = RT.keyword(null, "request-method");
	static final Keyword URI_KEY = RT.keyword(null, "uri");
	static final Keyword STATUS_KEY = RT.keyword(null, "status");
	static final Keyword BODY_KEY = RT.keyword(null, "body");
	static final Keyword ERROR_KEY = RT.keyword(null, "error");
	static final Keyword GET_KEY = RT.keyword(null, "get");
	static final Keyword POST_KEY = RT.keyword(null, "post");
	static final Keyword DELETE_KEY = RT.keyword(null, "delete");
	static final String PROXY_PREFIX = "/proxies/";

	/**
	 * The component is captured once, and every request handled by the returned function reads the
	 * same controller through it.
	 */
	public Object invoke(final Object component) {
		return new AFunction() {
			public Object invoke(Object request) {
				Object method = RT.get(request, REQUEST_METHOD_KEY);
				String uri = (String) RT.get(request, URI_KEY);
				// Keywords are interned, so comparing the method by identity with == is enough
				// here.
				if (uri.equals("/") && method == GET_KEY)
					return ((IFn) GET_INDEX_VAR.getRawRoot()).invoke();
				// The collection path serves three methods. GET lists, POST creates, and DELETE
				// resets, which removes every proxy.
				if (uri.equals("/proxies")) {
					if (method == GET_KEY)
						return ((IFn) GET_PROXY_LIST_VAR.getRawRoot()).invoke(request, component);
					if (method == POST_KEY)
						return ((IFn) CREATE_PROXY_VAR.getRawRoot()).invoke(request, component);
					if (method == DELETE_KEY)
						return ((IFn) RESET_CONTROLLER_VAR.getRawRoot()).invoke(request, component);
				} else if (uri.startsWith(PROXY_PREFIX) && uri.indexOf('/', PROXY_PREFIX.length()) < 0) {
					// The earlier check rejects any further slash, so /proxies/web gives the id
					// "web", while /proxies/web/x falls through to 404.
					String proxyId = uri.substring(PROXY_PREFIX.length());
					if (method == GET_KEY)
						return ((IFn) GET_PROXY_INST_VAR.getRawRoot()).invoke(request, proxyId, component);
					if (method == DELETE_KEY)
						return ((IFn) DELETE_PROXY_VAR.getRawRoot()).invoke(request, proxyId, component);
				}
				// Paths that matched but used another method land here too, so PUT /proxies is a
				// 404 rather than a 405.
				return RT.mapUniqueKeys(STATUS_KEY, 404, BODY_KEY, RT.mapUniqueKeys(ERROR_KEY, "not found"));
			}
		};
	}
}
