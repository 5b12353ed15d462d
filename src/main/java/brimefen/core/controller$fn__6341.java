/*
 * Imports the Controller class into the current namespace and binds ->Controller to a two-argument
 * constructor taking config and the proxies atom.
 */
package brimefen.core;

import brimefen.core.controller.Controller;
import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Var;

/** (deftype Controller [config proxies]): imports brimefen.core.controller.Controller and binds ->Controller. */
public final class controller$fn__6341 extends AFunction {
	static final Var toControllerVar = RT.var("brimefen.core.controller", "->Controller");

	public Object invoke() {
		((Namespace) RT.CURRENT_NS.deref()).importClass(Controller.class);
		// build-controller calls through this var, so this binding must exist before any
		// controller is made.
		toControllerVar.bindRoot(new AFunction() {
			public Object invoke(Object config, Object proxies) {
				return new Controller(config, proxies);
			}
		});
		return Controller.class;
	}
}
