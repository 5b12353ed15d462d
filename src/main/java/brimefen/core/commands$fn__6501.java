/*
 * Imports the Command class into the current namespace and binds ->Command to a function that
 * constructs one from four values.
 */
package brimefen.core;

import brimefen.core.commands.Command;
import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Var;

/** (deftype Command ...): imports brimefen.core.commands.Command and binds ->Command. */
public final class commands$fn__6501 extends AFunction {
	static final Var TO_COMMAND_VAR = RT.var("brimefen.core.commands", "->Command");

	public Object invoke() {
		((Namespace) RT.CURRENT_NS.deref()).importClass(Command.class);
		// build-command calls through this var, so this binding must exist before any command is
		// built.
		TO_COMMAND_VAR.bindRoot(new AFunction() {
			public Object invoke(Object setup, Object command, Object startedCheck, Object teardown) {
				return new Command(setup, command, startedCheck, teardown);
			}
		});
		return Command.class;
	}
}
