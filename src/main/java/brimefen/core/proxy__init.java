/*
 * Sets up the brimefen.core.proxy namespace during class initialization, following the same
 * sequence as the controller namespace. The static block builds every field in __init0, pushes the
 * namespace and loader bindings, runs load and pops the bindings in a finally block. load makes
 * the namespace current and runs its loading function and a transaction. It then binds seven vars,
 * each with a metadata map of file, column, line and argument list, and runs one extra function
 * before the last binding. A failure at any step stops the remaining bindings and fails class
 * initialization.
 */
package brimefen.core;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Initializes the 'brimefen.core.proxy' namespace.
 */
public class proxy__init {
	/**
	 * Var for clojure.core/in-ns, whose raw root load calls to switch into brimefen.core.proxy.
	 */
	public static Var inNsVar;

	/**
	 * Symbol naming this namespace; in-ns receives it, and load compares it with clojureCoreSym.
	 */
	public static AFn currentNsSym;

	public static AFn clojureCoreSym;

	public static Var appendRequestVar;

	public static Keyword fileKeyword;

	public static Keyword columnKeyword;

	/**
	 * Column 1, used in all seven metadata maps.
	 */
	public static Object columnValue;

	public static Keyword lineKeyword;

	public static Object appendRequestLine;

	public static Keyword arglistsKeyword;

	public static Object appendRequestArglists;

	/**
	 * Metadata for append-request's var, installed by load before the var gets its root.
	 */
	public static AFn appendRequestMeta;

	public static Var handlerVar;

	public static Object handlerLine;

	public static Object handlerArglists;

	public static AFn handlerMeta;

	public static Var appRoutesVar;

	public static Object appRoutesLine;

	public static Object appRoutesArglists;

	public static AFn appRoutesMeta;

	public static Var fetchBodyVar;

	public static Object fetchBodyLine;

	public static Object fetchBodyArglists;

	public static AFn fetchBodyMeta;

	public static Var serializeRequestsVar;

	public static Object serializeRequestsLine;

	public static Object serializeRequestsArglists;

	public static AFn serializeRequestsMeta;

	public static Var getAppVar;

	public static Object getAppLine;

	public static Object getAppArglists;

	public static AFn getAppMeta;

	public static Var buildProxyVar;

	public static Object buildProxyLine;

	public static Object buildProxyArglists;

	public static AFn buildProxyMeta;

	/**
	 * Makes brimefen.core.proxy current first, so every later intern and binding lands in that
	 * namespace rather than in the caller's current namespace.
	 */
	public static void load() {
		// Any Throwable thrown in the body leaves through rethrow$ unchanged.
		try {
			((IFn) inNsVar.getRawRoot()).invoke(currentNsSym);
			// Runs the namespace's loading function before any var here has a root.
			new proxy$loading__4958__auto__().invoke();
			// Always true for this class, because currentNsSym is set to brimefen.core.proxy. Only
			// the clojure.core namespace skips this transaction.
			if (!((Symbol) currentNsSym).equals(clojureCoreSym)) {
				LockingTransaction
						.runInTransaction((Callable) new proxy$fn__6282());
			}
			// Six vars are bound one after another, each getting its metadata before a new
			// function instance becomes its root; if one step throws, the vars after it keep
			// whatever roots they had.
			Var var = appendRequestVar;
			var.setMeta((IPersistentMap) appendRequestMeta);
			var.bindRoot(new proxy$append_request());
			var = handlerVar;
			var.setMeta((IPersistentMap) handlerMeta);
			var.bindRoot(new proxy$handler());
			var = appRoutesVar;
			var.setMeta((IPersistentMap) appRoutesMeta);
			var.bindRoot(new proxy$app_routes());
			var = fetchBodyVar;
			var.setMeta((IPersistentMap) fetchBodyMeta);
			var.bindRoot(new proxy$fetch_body());
			var = serializeRequestsVar;
			var.setMeta((IPersistentMap) serializeRequestsMeta);
			var.bindRoot(new proxy$serialize_requests());
			var = getAppVar;
			var.setMeta((IPersistentMap) getAppMeta);
			var.bindRoot(new proxy$get_app());
			// Runs once get-app and the five vars before it have roots, and before this call binds
			// build-proxy.
			new proxy$fn__6302().invoke();
			// build-proxy is bound last, so it is the only var whose root is set after the extra
			// function above has run.
			var = buildProxyVar;
			var.setMeta((IPersistentMap) buildProxyMeta);
			var.bindRoot(new proxy$build_proxy());
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	static {
		try {
			// load depends on every field __init0 assigns, so __init0 has to complete first.
			__init0();
			// Pushes thread bindings that include this class's loader; only the finally block
			// below removes them.
			clojure.lang.Compiler.pushNSandLoader(Class
					.forName("brimefen.core.proxy__init")
					.getClassLoader());
			try {
				load();
			} finally {
				// The pop happens whether load returns or throws, leaving the thread's earlier
				// bindings in place.
				Var.popThreadBindings();
			}
		} catch (Throwable t) {
			// Escaping throwables fail initialization of this class; the JVM reports non-Error
			// throwables as ExceptionInInitializerError.
			throw rethrow$(t);
		}
	}

	/**
	 * RT.var creates each of the seven vars here without a root; they get roots only when load
	 * runs.
	 */
	public static void __init0() {
		inNsVar = (Var) RT.var("clojure.core", "in-ns");
		currentNsSym = (AFn) Symbol.intern(null, "brimefen.core.proxy");
		clojureCoreSym = (AFn) Symbol.intern(null, "clojure.core");
		appendRequestVar = (Var) RT.var("brimefen.core.proxy", "append-request");
		// Keywords are interned, so the ones each metadata map creates through RT.keyword are
		// these same instances.
		fileKeyword = (Keyword) RT.keyword(null, "file");
		columnKeyword = (Keyword) RT.keyword(null, "column");
		columnValue = (Object) Integer.valueOf(1);
		lineKeyword = (Keyword) RT.keyword(null, "line");
		// Line 14 is append-request's. The handler, app-routes, fetch-body, serialize-requests,
		// get-app and build-proxy lines are 22, 29, 34, 43, 51 and 95. Each meta map takes its
		// line from its own field.
		appendRequestLine = (Object) Integer.valueOf(14);
		arglistsKeyword = (Keyword) RT.keyword(null, "arglists");
		// append-request has one arity of four arguments: component, incoming, new-req and resp.
		appendRequestArglists = (Object) PersistentList
				.create(Arrays.asList(new Object[] { RT
						.vector(Symbol.intern(null, "component"),
								Symbol.intern(null, "incoming"),
								Symbol.intern(null, "new-req"),
								Symbol.intern(null, "resp")) }));
		appendRequestMeta = (AFn) RT
				.map(RT.keyword(null, "file"), "brimefen/core/proxy.clj",
						RT.keyword(null, "column"), columnValue,
						RT.keyword(null, "line"), appendRequestLine,
						RT.keyword(null, "arglists"), PersistentList
								.create(Arrays.asList(new Object[] { RT
										.vector(Symbol.intern(null, "component"),
												Symbol.intern(null, "incoming"),
												Symbol.intern(null, "new-req"),
												Symbol.intern(null, "resp")) })));
		handlerVar = (Var) RT.var("brimefen.core.proxy", "handler");
		handlerLine = (Object) Integer.valueOf(22);
		// handler takes request first and component second, the reverse of the component-first
		// order used by app-routes and get-app.
		handlerArglists = (Object) PersistentList.create(Arrays
				.asList(new Object[] { RT.vector(Symbol.intern(null, "request"),
						Symbol.intern(null, "component")) }));
		handlerMeta = (AFn) RT.map(RT.keyword(null, "file"),
				"brimefen/core/proxy.clj", RT.keyword(null, "column"),
				columnValue, RT.keyword(null, "line"),
				handlerLine, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { RT.vector(
						Symbol.intern(null, "request"),
						Symbol.intern(null, "component")) })));
		appRoutesVar = (Var) RT.var("brimefen.core.proxy", "app-routes");
		appRoutesLine = (Object) Integer.valueOf(29);
		appRoutesArglists = (Object) PersistentList.create(Arrays
				.asList(new Object[] { RT.vector(Symbol.intern(null,
						"component")) }));
		appRoutesMeta = (AFn) RT.map(RT.keyword(null, "file"),
				"brimefen/core/proxy.clj", RT.keyword(null, "column"),
				columnValue, RT.keyword(null, "line"),
				appRoutesLine, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { RT.vector(
						Symbol.intern(null, "component")) })));
		fetchBodyVar = (Var) RT.var("brimefen.core.proxy", "fetch-body");
		fetchBodyLine = (Object) Integer.valueOf(34);
		// fetch-body's only argument is body.
		fetchBodyArglists = (Object) PersistentList.create(Arrays
				.asList(new Object[] { RT.vector(Symbol.intern(null, "body")) }));
		fetchBodyMeta = (AFn) RT.map(RT.keyword(null, "file"),
				"brimefen/core/proxy.clj", RT.keyword(null, "column"),
				columnValue, RT.keyword(null, "line"),
				fetchBodyLine, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { RT.vector(
						Symbol.intern(null, "body")) })));
		serializeRequestsVar = (Var) RT.var("brimefen.core.proxy",
				"serialize-requests");
		serializeRequestsLine = (Object) Integer.valueOf(43);
		// serialize-requests takes a single requests argument.
		serializeRequestsArglists = (Object) PersistentList
				.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(
						null, "requests")) }));
		serializeRequestsMeta = (AFn) RT.map(RT.keyword(null, "file"),
				"brimefen/core/proxy.clj",
				RT.keyword(null, "column"),
				columnValue,
				RT.keyword(null, "line"),
				serializeRequestsLine,
				RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { RT
						.vector(Symbol.intern(null, "requests")) })));
		getAppVar = (Var) RT.var("brimefen.core.proxy", "get-app");
		getAppLine = (Object) Integer.valueOf(51);
		getAppArglists = (Object) PersistentList.create(Arrays
				.asList(new Object[] { RT.vector(Symbol.intern(null,
						"component")) }));
		getAppMeta = (AFn) RT.map(RT.keyword(null, "file"),
				"brimefen/core/proxy.clj", RT.keyword(null, "column"),
				columnValue, RT.keyword(null, "line"),
				getAppLine, RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { RT.vector(
						Symbol.intern(null, "component")) })));
		buildProxyVar = (Var) RT.var("brimefen.core.proxy", "build-proxy");
		buildProxyLine = (Object) Integer.valueOf(95);
		// build-proxy has one arity of six arguments: name, requests, backend, port, controller
		// and command.
		buildProxyArglists = (Object)PersistentList.create(Arrays
				.asList(new Object[] { RT.vector(Symbol.intern(null, "name"),
						Symbol.intern(null, "requests"),
						Symbol.intern(null, "backend"),
						Symbol.intern(null, "port"),
						Symbol.intern(null, "controller"),
						Symbol.intern(null, "command")) }));
		buildProxyMeta = (AFn) RT
				.map(RT.keyword(null, "file"), "brimefen/core/proxy.clj",
						RT.keyword(null, "column"), columnValue,
						RT.keyword(null, "line"), buildProxyLine,
						RT.keyword(null, "arglists"), PersistentList
								.create(Arrays
										.asList(new Object[] { RT
												.vector(Symbol.intern(null,
														"name"),
														Symbol.intern(null,
																"requests"),
														Symbol.intern(null,
																"backend"),
														Symbol.intern(null,
																"port"),
														Symbol.intern(null,
																"controller"),
														Symbol.intern(null,
																"command")) })));
	}

	/**
	 * Throws its argument as is: T is erased, so no cast check happens, and checked throwables
	 * pass without a throws clause. The RuntimeException return type only lets callers write throw
	 * rethrow$(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
