/*
 * Requires the proxy namespace before the controller code runs.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (ns brimefen.core.controller (:require brimefen.core.proxy)) */
public final class controller$loading__4958__auto__ extends AFunction {
	static final Var requireVar = RT.var("clojure.core", "require");

	public Object invoke() {
		// add-proxy calls build-proxy from that namespace, so that namespace has to be loaded
		// first.
		return ((IFn) requireVar.getRawRoot()).invoke(Symbol.intern("brimefen.core.proxy"));
	}
}
