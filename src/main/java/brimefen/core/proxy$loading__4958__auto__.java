/*
 * Runs clojure.core/require on the serializer, commands and Jetty adapter namespaces when
 * brimefen.core.proxy loads, so the vars its functions look up are bound before they are used.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (ns brimefen.core.proxy (:require brimefen.core.serializer brimefen.core.commands ring.adapter.jetty)) */
public final class proxy$loading__4958__auto__ extends AFunction {
	static final Var requireVar = RT.var("clojure.core", "require");

	public Object invoke() {
		return ((IFn) requireVar.getRawRoot()).invoke(Symbol.intern("brimefen.core.serializer"), Symbol.intern("brimefen.core.commands"), Symbol.intern("ring.adapter.jetty"));
	}
}
