/*
 * Closes every proxy in the controller's registry without removing any entry.
 */
package brimefen.core;

import brimefen.core.controller.Controller;
import brimefen.core.proxy.Proxy;
import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.ISeq;
import clojure.lang.RT;

/** (defn stop-all-proxies [controller] (doseq [p (vals @(.-proxies controller))] (.close p))) */
public final class controller$stop_all_proxies extends AFunction {
	public Object invoke(Object controller) {
		// This walks the values of one deref'd snapshot. It stops when next returns null, so an
		// empty registry closes nothing.
		for (ISeq s = RT.vals(((IDeref) ((Controller) controller).proxies).deref()); s != null; s = s.next())
			((Proxy) s.first()).close();
		return null;
	}
}
