/*
 * Builds a Command from setup, command, started-check and teardown by calling ->Command with them
 * in that order.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn build-command [setup command started-check teardown] (->Command ...)) */
public final class commands$build_command extends AFunction {
	static final Var TO_COMMAND_VAR = RT.var("brimefen.core.commands", "->Command");

	public Object invoke(Object setup, Object command, Object startedCheck, Object teardown) {
		// The order must match the constructor, or the scripts land in the wrong fields.
		return ((IFn) TO_COMMAND_VAR.getRawRoot()).invoke(setup, command, startedCheck, teardown);
	}
}
