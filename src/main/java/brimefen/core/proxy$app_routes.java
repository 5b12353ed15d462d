/*
 * Turns a proxy component into a ring handler by passing each request together with that component
 * to handler.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn app-routes [component] (fn [request] (handler request component))) */
public final class proxy$app_routes extends AFunction {
	static final Var handlerVar = RT.var("brimefen.core.proxy", "handler");

	public Object invoke(final Object component) {
		return new AFunction() {
			public Object invoke(Object request) {
				// The component is captured once, so every request on this proxy reaches the same
				// Proxy.
				return ((IFn) handlerVar.getRawRoot()).invoke(request, component);
			}
		};
	}
}
