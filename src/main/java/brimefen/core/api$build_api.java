/*
 * Assembles the api component map from the ring options later passed to run-jetty and a new
 * controller with an empty config.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn build-api [ring-options] {:ring-options ring-options :controller (build-controller {})}) */
public final class api$build_api extends AFunction {
	static final Var BUILD_CONTROLLER_VAR = RT.var("brimefen.core.controller", "build-controller");
	static final Keyword RING_OPTIONS_KEY = RT.keyword(null, "ring-options");
	static final Keyword CONTROLLER_KEY = RT.keyword(null, "controller");

	public Object invoke(Object ringOptions) {
		// start-api reads :ring-options back out of this map, and every handler reaches the proxy
		// registry through :controller.
		return RT.mapUniqueKeys(RING_OPTIONS_KEY, ringOptions, CONTROLLER_KEY,
				((IFn) BUILD_CONTROLLER_VAR.getRawRoot()).invoke(PersistentArrayMap.EMPTY));
	}
}
