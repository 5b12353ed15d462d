/*
 * Closes every registered proxy, then resets the registry atom to an empty map.
 */
package brimefen.core;

import brimefen.core.controller.Controller;
import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn clear-proxies [controller] (stop-all-proxies controller) (reset! (.-proxies controller) {})) */
public final class controller$clear_proxies extends AFunction {
	static final Var stopAllProxiesVar = RT.var("brimefen.core.controller", "stop-all-proxies");

	public Object invoke(Object controller) {
		((IFn) stopAllProxiesVar.getRawRoot()).invoke(controller);
		// The reset comes after closing so that stop-all-proxies still sees every proxy. In the
		// reverse order they would be dropped without being closed.
		return ((Atom) ((Controller) controller).proxies).reset(PersistentArrayMap.EMPTY);
	}
}
