/*
 * Wraps the api router with JSON handling. The request body is read as text and parsed with
 * keyword keys, and the parsed value replaces :body before routing. The handler's :body is then
 * written back as a JSON string under a JSON content type. Unparseable input returns 400 without
 * reaching the router.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn get-app [component] ...): app-routes with JSON request and response bodies. */
public final class api$get_app extends AFunction {
	static final Var APP_ROUTES_VAR = RT.var("brimefen.core.api", "app-routes");
	static final Var SLURP_VAR = RT.var("clojure.core", "slurp");
	static final Var KEYWORD_VAR = RT.var("clojure.core", "keyword");
	static final Var READ_STR_VAR = RT.var("clojure.data.json", "read-str");
	static final Var WRITE_STR_VAR = RT.var("clojure.data.json", "write-str");
	static final Keyword KEY_FN_KEY = RT.keyword(null, "key-fn");
	static final Keyword STATUS_KEY = RT.keyword(null, "status");
	static final Keyword HEADERS_KEY = RT.keyword(null, "headers");
	static final Keyword BODY_KEY = RT.keyword(null, "body");
	static final Keyword ERROR_KEY = RT.keyword(null, "error");

	public Object invoke(Object component) {
		// The router is built once per app, so all requests share one component and controller.
		final IFn routes = (IFn) ((IFn) APP_ROUTES_VAR.getRawRoot()).invoke(component);
		return new AFunction() {
			public Object invoke(Object request) {
				String text = (String) ((IFn) SLURP_VAR.getRawRoot()).invoke(RT.get(request, BODY_KEY));
				Object body = null;
				Object response = null;
				// A blank body, as on most GETs, leaves body null instead of failing to parse.
				if (!text.isBlank())
					try {
						// The keyword key function turns {"name":"a"} into {:name "a"}, the shape
						// create-proxy reads.
						body = ((IFn) READ_STR_VAR.getRawRoot()).invoke(text, KEY_FN_KEY, KEYWORD_VAR.getRawRoot());
					} catch (Exception e) {
						response = RT.mapUniqueKeys(STATUS_KEY, 400, BODY_KEY, RT.mapUniqueKeys(ERROR_KEY, "the body is not JSON: " + e.getMessage()));
					}
				if (response == null)
					response = routes.invoke(RT.assoc(request, BODY_KEY, body));
				Object data = RT.get(response, BODY_KEY);
				// Error maps pass through this step as well. A 204 has no body, so :body stays
				// null instead of becoming the text null.
				return RT.assoc(RT.assoc(response, HEADERS_KEY, RT.mapUniqueKeys("Content-Type", "application/json")),
						BODY_KEY, data == null ? null : ((IFn) WRITE_STR_VAR.getRawRoot()).invoke(data));
			}
		};
	}
}
