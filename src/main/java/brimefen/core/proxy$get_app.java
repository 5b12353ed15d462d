/*
 * Looks up app-routes in brimefen.core.proxy on every call and applies it to the component, so a
 * redefinition of that var takes effect at once.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn get-app [component] (app-routes component)) */
public final class proxy$get_app extends AFunction {
	static final Var appRoutesVar = RT.var("brimefen.core.proxy", "app-routes");

	public Object invoke(Object component) {
		return ((IFn) appRoutesVar.getRawRoot()).invoke(component);
	}
}
