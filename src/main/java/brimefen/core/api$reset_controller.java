/*
 * Handles DELETE /proxies. It asks clear-proxies to close every proxy and empty the registry, then
 * answers 204.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn reset-controller [request comp] (clear-proxies controller) {:status 204}) */
public final class api$reset_controller extends AFunction {
	static final Var CLEAR_PROXIES_VAR = RT.var("brimefen.core.controller", "clear-proxies");
	static final Keyword STATUS_KEY = RT.keyword(null, "status");
	static final Keyword CONTROLLER_KEY = RT.keyword(null, "controller");

	public Object invoke(Object request, Object comp) {
		((IFn) CLEAR_PROXIES_VAR.getRawRoot()).invoke(RT.get(comp, CONTROLLER_KEY));
		// A 204 carries no body, and get-app keeps :body null for it rather than writing JSON.
		return RT.mapUniqueKeys(STATUS_KEY, 204);
	}
}
