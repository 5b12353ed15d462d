/*
 * Handles GET /proxies by reading the controller's proxy map and returning its values as a vector
 * in a 200 body.
 */
package brimefen.core;

import brimefen.core.controller.Controller;
import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;

/** (defn get-proxy-list [request comp] {:status 200 :body (vec (vals @(.-proxies controller)))}) */
public final class api$get_proxy_list extends AFunction {
	static final Keyword STATUS_KEY = RT.keyword(null, "status");
	static final Keyword BODY_KEY = RT.keyword(null, "body");
	static final Keyword CONTROLLER_KEY = RT.keyword(null, "controller");

	public Object invoke(Object request, Object comp) {
		// The deref is a snapshot, so proxies added or removed while the list is built do not
		// change this response.
		Object proxies = ((IDeref) ((Controller) RT.get(comp, CONTROLLER_KEY)).proxies).deref();
		return RT.mapUniqueKeys(STATUS_KEY, 200, BODY_KEY, LazilyPersistentVector.create(RT.vals(proxies)));
	}
}
