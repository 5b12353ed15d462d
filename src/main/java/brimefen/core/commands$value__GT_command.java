/*
 * Converts the :command map of a create request into a Command by pulling out its four keys and
 * handing them to build-command.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn value->command [values] ...): the command map of a create request as a Command. */
public final class commands$value__GT_command extends AFunction {
	static final Var BUILD_COMMAND_VAR = RT.var("brimefen.core.commands", "build-command");
	static final Keyword SETUP_KEY = RT.keyword(null, "setup");
	static final Keyword COMMAND_KEY = RT.keyword(null, "command");
	static final Keyword STARTED_CHECK_KEY = RT.keyword(null, "started-check");
	static final Keyword TEARDOWN_KEY = RT.keyword(null, "teardown");

	public Object invoke(Object values) {
		// A request without :command gives null here, so its proxy runs no shell commands.
		if (values == null)
			return null;
		// Missing keys become null fields. For example, {:command "srv"} gives a Command with only
		// command set.
		return ((IFn) BUILD_COMMAND_VAR.getRawRoot()).invoke(RT.get(values, SETUP_KEY), RT.get(values, COMMAND_KEY),
				RT.get(values, STARTED_CHECK_KEY), RT.get(values, TEARDOWN_KEY));
	}
}
