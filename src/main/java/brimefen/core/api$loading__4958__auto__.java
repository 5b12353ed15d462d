/*
 * Loads every namespace the api code calls into before its functions run: controller, commands,
 * serializer, clojure.data.json and the Jetty adapter.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (ns brimefen.core.api (:require brimefen.core.controller brimefen.core.commands brimefen.core.serializer clojure.data.json ring.adapter.jetty)) */
public final class api$loading__4958__auto__ extends AFunction {
	static final Var REQUIRE_VAR = RT.var("clojure.core", "require");

	public Object invoke() {
		// Without this, calls through vars such as run-jetty in start-api would find no root
		// bound.
		return ((IFn) REQUIRE_VAR.getRawRoot()).invoke(Symbol.intern("brimefen.core.controller"), Symbol.intern("brimefen.core.commands"), Symbol.intern("brimefen.core.serializer"), Symbol.intern("clojure.data.json"), Symbol.intern("ring.adapter.jetty"));
	}
}
