/*
 * Builds a proxy with a fresh empty request-log atom, then registers it in the controller's atom
 * under its name with swap! and assoc.
 */
package brimefen.core;

import brimefen.core.controller.Controller;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn add-proxy [controller name backends port command] ...): builds the proxy and stores it under name. */
public final class controller$add_proxy extends AFunction {
	static final Var buildProxyVar = RT.var("brimefen.core.proxy", "build-proxy");
	static final Var atomVar = RT.var("clojure.core", "atom");
	static final Var swapVar = RT.var("clojure.core", "swap!");
	static final Var assocVar = RT.var("clojure.core", "assoc");

	public Object invoke(Object controller, Object name, Object backends, Object port, Object command) {
		// build-proxy runs the command and starts the server before returning, so the proxy is
		// registered only once it is listening. assoc replaces any entry already under the same
		// name.
		Object proxy = ((IFn) buildProxyVar.getRawRoot()).invoke(name, ((IFn) atomVar.getRawRoot()).invoke(PersistentVector.EMPTY),
				backends, port, controller, command);
		((IFn) swapVar.getRawRoot()).invoke(((Controller) controller).proxies, assocVar.getRawRoot(), name, proxy);
		return proxy;
	}
}
