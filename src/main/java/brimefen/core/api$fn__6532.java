package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (refer 'clojure.core) into brimefen.core.api, run in a transaction while it loads. */
public final class api$fn__6532 extends AFunction {
	static final Var REFER_VAR = RT.var("clojure.core", "refer");

	public Object invoke() {
		return ((IFn) REFER_VAR.getRawRoot()).invoke(Symbol.intern("clojure.core"));
	}
}
