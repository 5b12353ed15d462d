package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.InputStream;

/** (defn fetch-body [body] ...): nil, a String, or all of an InputStream as UTF-8. */
public final class proxy$fetch_body extends AFunction {
	static final Var slurpVar = RT.var("clojure.core", "slurp");
	static final Keyword encodingKeyword = RT.keyword(null, "encoding");

	public Object invoke(Object body) {
		if (body instanceof InputStream)
			return ((IFn) slurpVar.getRawRoot()).invoke(body, encodingKeyword, "UTF-8");
		return body;
	}
}
