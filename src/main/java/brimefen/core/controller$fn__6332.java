package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (refer 'clojure.core) into brimefen.core.controller, run in a transaction while it loads. */
public final class controller$fn__6332 extends AFunction {
	static final Var referVar = RT.var("clojure.core", "refer");

	public Object invoke() {
		return ((IFn) referVar.getRawRoot()).invoke(Symbol.intern("clojure.core"));
	}
}
