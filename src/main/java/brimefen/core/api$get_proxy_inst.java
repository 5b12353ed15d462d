/*
 * Handles GET /proxies/<id>. It returns the proxy registered under that name as a 200 body, or a
 * 404 error naming the id.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn get-proxy-inst [request proxy-id comp] ...): 200 with the proxy, 404 if none. */
public final class api$get_proxy_inst extends AFunction {
	static final Var GET_PROXY_VAR = RT.var("brimefen.core.controller", "get-proxy");
	static final Keyword STATUS_KEY = RT.keyword(null, "status");
	static final Keyword BODY_KEY = RT.keyword(null, "body");
	static final Keyword ERROR_KEY = RT.keyword(null, "error");
	static final Keyword CONTROLLER_KEY = RT.keyword(null, "controller");

	public Object invoke(Object request, Object proxyId, Object comp) {
		// Unlike delete-proxy, this only reads the controller's map and closes nothing. The id is
		// the raw path segment, so /proxies/web looks up "web".
		Object proxy = ((IFn) GET_PROXY_VAR.getRawRoot()).invoke(RT.get(comp, CONTROLLER_KEY), proxyId);
		if (proxy == null)
			return RT.mapUniqueKeys(STATUS_KEY, 404, BODY_KEY, RT.mapUniqueKeys(ERROR_KEY, "no proxy named " + proxyId));
		return RT.mapUniqueKeys(STATUS_KEY, 200, BODY_KEY, proxy);
	}
}
