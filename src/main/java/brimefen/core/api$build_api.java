package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn build-api [ring-options] {:ring-options ring-options :controller (build-controller {})}) */
public final class api$build_api extends AFunction {
	static final Var BUILD_CONTROLLER_VAR = RT.var("brimefen.core.controller", "build-controller");

	public Object invoke(Object ringOptions) {
		return RT.mapUniqueKeys(RT.keyword(null, "ring-options"), ringOptions, RT.keyword(null, "controller"),
				((IFn) BUILD_CONTROLLER_VAR.getRawRoot()).invoke(PersistentArrayMap.EMPTY));
	}
}
