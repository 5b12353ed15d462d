/*
 * Gives the Serialize var an empty map as its root only when it has none yet, so loading the
 * namespace again keeps the existing protocol value.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce Serialize {}) */
public final class serializer$fn__6062 extends AFunction {
	static final Var serializeVar = RT.var("brimefen.core.serializer", "Serialize");

	public Object invoke() {
		if (!serializeVar.hasRoot())
			serializeVar.bindRoot(PersistentArrayMap.EMPTY);
		return null;
	}
}
