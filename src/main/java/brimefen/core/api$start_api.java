/*
 * Starts the HTTP api. It builds the component with ring options for the port, serves get-app's
 * handler with those options through run-jetty, and returns the component with the server added.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn start-api [port] ...): runs the api's app on port without joining, returns the api with :server. */
public final class api$start_api extends AFunction {
	static final Var BUILD_API_VAR = RT.var("brimefen.core.api", "build-api");
	static final Var GET_APP_VAR = RT.var("brimefen.core.api", "get-app");
	static final Var RUN_JETTY_VAR = RT.var("ring.adapter.jetty", "run-jetty");
	static final Keyword PORT_KEY = RT.keyword(null, "port");
	static final Keyword JOIN_KEY = RT.keyword(null, "join?");
	static final Keyword RING_OPTIONS_KEY = RT.keyword(null, "ring-options");
	static final Keyword SERVER_KEY = RT.keyword(null, "server");

	public Object invoke(Object port) {
		// With :join? false, run-jetty returns the server instead of blocking, which is why -main
		// can print after this call.
		Object api = ((IFn) BUILD_API_VAR.getRawRoot()).invoke(RT.mapUniqueKeys(PORT_KEY, port, JOIN_KEY, Boolean.FALSE));
		// get-app receives the component before :server is added, so handlers never see that key.
		Object server = ((IFn) RUN_JETTY_VAR.getRawRoot()).invoke(((IFn) GET_APP_VAR.getRawRoot()).invoke(api),
				RT.get(api, RING_OPTIONS_KEY));
		return RT.assoc(api, SERVER_KEY, server);
	}
}
