/*
 * Teaches clojure.data.json to write any Serialize implementer. The JSONWriter protocol's -write
 * is extended so that it first converts the value with ->json, then writes the converted value the
 * usual way.
 */
package brimefen.core;

import brimefen.core.serializer.Serialize;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (extend Serialize json/JSONWriter {:-write (fn [x out options] (json/-write (->json x) out options))}) */
public final class api$fn__6555 extends AFunction {
	static final Var EXTEND_VAR = RT.var("clojure.core", "extend");
	static final Var JSON_WRITER_VAR = RT.var("clojure.data.json", "JSONWriter");
	static final Var WRITE_VAR = RT.var("clojure.data.json", "-write");
	static final Var TO_JSON_VAR = RT.var("brimefen.core.serializer", "->json");
	static final Keyword WRITE_KEY = RT.keyword(null, "-write");

	public Object invoke() {
		return ((IFn) EXTEND_VAR.getRawRoot()).invoke(Serialize.class, JSON_WRITER_VAR.getRawRoot(),
				RT.mapUniqueKeys(WRITE_KEY, new AFunction() {
					public Object invoke(Object x, Object out, Object options) {
						// A Command turns into its four-key keyword map here, so write-str emits
						// it as a JSON object with setup, command, started-check and teardown.
						return ((IFn) WRITE_VAR.getRawRoot()).invoke(((IFn) TO_JSON_VAR.getRawRoot()).invoke(x), out, options);
					}
				}));
	}
}
