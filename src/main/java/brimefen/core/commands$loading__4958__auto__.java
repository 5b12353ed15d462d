/*
 * Requires the serializer namespace before the commands code runs.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (ns brimefen.core.commands (:require brimefen.core.serializer)) */
public final class commands$loading__4958__auto__ extends AFunction {
	static final Var REQUIRE_VAR = RT.var("clojure.core", "require");

	public Object invoke() {
		// Command implements Serialize, which comes from that namespace, so that namespace must
		// load first.
		return ((IFn) REQUIRE_VAR.getRawRoot()).invoke(Symbol.intern("brimefen.core.serializer"));
	}
}
