/*
 * Appends one record to a proxy's request log. Each record holds the incoming request, the request
 * made from it, and the response.
 */
package brimefen.core;

import brimefen.core.proxy.Proxy;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn append-request [component incoming new-req resp] (swap! (.-requests component) conj {...})) */
public final class proxy$append_request extends AFunction {
	static final Var swapVar = RT.var("clojure.core", "swap!");
	static final Var conjVar = RT.var("clojure.core", "conj");
	static final Keyword incomingKeyword = RT.keyword(null, "incoming");
	static final Keyword requestKeyword = RT.keyword(null, "request");
	static final Keyword responseKeyword = RT.keyword(null, "response");

	public Object invoke(Object component, Object incoming, Object newReq, Object resp) {
		// swap! with conj applies the update atomically, so concurrent requests each add their own
		// map and none is lost. The log starts as an empty vector in add-proxy, so records stay in
		// arrival order.
		return ((IFn) swapVar.getRawRoot()).invoke(((Proxy) component).requests, conjVar.getRawRoot(),
				RT.mapUniqueKeys(incomingKeyword, incoming, requestKeyword, newReq, responseKeyword, resp));
	}
}
