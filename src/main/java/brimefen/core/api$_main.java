/*
 * Starts the api on the port given as the first command-line argument, or on 8080 when there is
 * none, then prints the address it listens on.
 */
package brimefen.core;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/** (defn -main [& args] ...): starts the api on the first argument's port, 8080 when none. */
public final class api$_main extends RestFn {
	static final Var START_API_VAR = RT.var("brimefen.core.api", "start-api");
	static final Var PRINTLN_VAR = RT.var("clojure.core", "println");

	public int getRequiredArity() {
		return 0;
	}

	protected Object doInvoke(Object args) {
		// RestFn passes null when no arguments are given, so the default applies. A non-numeric
		// first argument makes parseInt throw NumberFormatException.
		Object port = args == null ? 8080 : Integer.parseInt((String) RT.first(args));
		((IFn) START_API_VAR.getRawRoot()).invoke(port);
		return ((IFn) PRINTLN_VAR.getRawRoot()).invoke("brimefen listening on http://localhost:" + port);
	}
}
