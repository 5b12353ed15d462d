package brimefen.core;

import brimefen.core.controller.Controller;
import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.RT;

/** (defn get-proxy [controller name] (get @(.-proxies controller) name)) */
public final class controller$get_proxy extends AFunction {
	public Object invoke(Object controller, Object name) {
		return RT.get(((IDeref) ((Controller) controller).proxies).deref(), name);
	}
}
