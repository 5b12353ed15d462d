/*
 * Stops one proxy by name. It looks the proxy up, closes it, removes it from the registry with
 * swap! and dissoc, and returns it, or null when the name is unknown.
 */
package brimefen.core;

import brimefen.core.controller.Controller;
import brimefen.core.proxy.Proxy;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn stop-proxy [controller proxy-name] ...): closes the proxy, removes it and returns it. */
public final class controller$stop_proxy extends AFunction {
	static final Var getProxyVar = RT.var("brimefen.core.controller", "get-proxy");
	static final Var swapVar = RT.var("clojure.core", "swap!");
	static final Var dissocVar = RT.var("clojure.core", "dissoc");

	public Object invoke(Object controller, Object proxyName) {
		Proxy proxy = (Proxy) ((IFn) getProxyVar.getRawRoot()).invoke(controller, proxyName);
		// An unknown name leaves the registry untouched. The null result is what delete-proxy
		// turns into a 404.
		if (proxy != null) {
			proxy.close();
			((IFn) swapVar.getRawRoot()).invoke(((Controller) controller).proxies, dissocVar.getRawRoot(), proxyName);
		}
		return proxy;
	}
}
