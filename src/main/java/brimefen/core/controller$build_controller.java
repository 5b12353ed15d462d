/*
 * Creates a Controller with the given config and a new atom mapping proxy names to proxies,
 * starting empty.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn build-controller [config] (->Controller config (atom {}))) */
public final class controller$build_controller extends AFunction {
	static final Var toControllerVar = RT.var("brimefen.core.controller", "->Controller");
	static final Var atomVar = RT.var("clojure.core", "atom");

	public Object invoke(Object config) {
		// Each call makes its own atom, so two controllers never share proxies.
		return ((IFn) toControllerVar.getRawRoot()).invoke(config, ((IFn) atomVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY));
	}
}
