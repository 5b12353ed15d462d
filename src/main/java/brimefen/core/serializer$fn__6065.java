/*
 * Builds the ->json dispatch function over a protocol method cache. Values implementing the
 * Serialize interface are called directly. Other values are looked up by class in the cache, and
 * on a miss clojure.core/-cache-protocol-fn resolves the implementation before it is invoked.
 */
package brimefen.core;

import brimefen.core.serializer.Serialize;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/** The method builder of ->json: (fn [cache] ...) returning the protocol function over the cache. */
public final class serializer$fn__6065 extends AFunction {
	static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

	public Object invoke(Object cache) {
		AFunction json = new AFunction() {
			public Object invoke(Object x) {
				if (x instanceof Serialize)
					return ((Serialize) x).__GT_json();
				IFn f = __methodImplCache.fnFor(Util.classOf(x));
				if (f == null)
					f = (IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, x, Serialize.class, this);
				return f.invoke(x);
			}
		};
		json.__methodImplCache = (MethodImplCache) cache;
		return json;
	}
}
