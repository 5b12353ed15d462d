/*
 * Sets up the brimefen.core.controller namespace when this class is initialized. The static block
 * fills every static field through __init0, pushes thread bindings for the namespace and class
 * loader, runs load, and pops those bindings even if load throws. load makes the namespace current
 * and runs its loading function and a transaction. It then gives each of the six public vars its
 * metadata map and a root function, in a fixed order. The metadata maps hold source file, line,
 * column 1 and argument lists, and must exist before load reads them.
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
 * Initializes the 'brimefen.core.controller' namespace.
 */
public class controller__init {
	/**
	 * Var for clojure.core/in-ns; load calls its raw root with currentNsSym to make this namespace
	 * current before anything is bound.
	 */
	public static Var inNsVar;

	public static AFn currentNsSym;

	public static AFn clojureCoreSym;

	public static Var addProxyVar;

	public static Keyword fileKeyword;

	public static Keyword columnKeyword;

	/**
	 * Column 1, shared by every metadata map in this class.
	 */
	public static Object columnValue;

	public static Keyword lineKeyword;

	public static Object addProxyLine;

	public static Keyword arglistsKeyword;

	public static Object addProxyArglists;

	/**
	 * Metadata map for add-proxy's var, replacing whatever metadata the var had when load calls
	 * setMeta.
	 */
	public static AFn addProxyMeta;

	public static Var getProxyVar;

	public static Object getProxyLine;

	public static Object getProxyArglists;

	public static AFn getProxyMeta;

	public static Var stopProxyVar;

	public static Object stopProxyLine;

	public static Object stopProxyArglists;

	public static AFn stopProxyMeta;

	public static Var stopAllProxiesVar;

	public static Object stopAllProxiesLine;

	public static Object stopAllProxiesArglists;

	public static AFn stopAllProxiesMeta;

	public static Var clearProxiesVar;

	public static Object clearProxiesLine;

	public static Object clearProxiesArglists;

	public static AFn clearProxiesMeta;

	public static Var buildControllerVar;

	public static Object buildControllerLine;

	public static Object buildControllerArglists;

	public static AFn buildControllerMeta;

	/**
	 * Runs the namespace body in order. It switches to brimefen.core.controller first, so every
	 * later var binding and intern lands in that namespace.
	 */
	public static void load() {
		// Any Throwable, checked or not, goes to rethrow$ and propagates as itself, not wrapped.
		try {
			((IFn) inNsVar.getRawRoot()).invoke(currentNsSym);
			// Runs the namespace's loading function right after in-ns, so it executes with this
			// namespace current and before any var here has a root.
			new controller$loading__4958__auto__().invoke();
			// currentNsSym is always brimefen.core.controller here, so this transaction always runs.
			// It is skipped only when the namespace is clojure.core itself.
			if (!((Symbol) currentNsSym).equals(clojureCoreSym)) {
				LockingTransaction
						.runInTransaction((Callable) new controller$fn__6332());
			}
			// Each pair below first replaces the var's metadata with its map from __init0, then
			// binds a new function instance as the root; calling load again binds fresh instances.
			Var var = addProxyVar;
			var.setMeta((IPersistentMap) addProxyMeta);
			var.bindRoot(new controller$add_proxy());
			var = getProxyVar;
			var.setMeta((IPersistentMap) getProxyMeta);
			var.bindRoot(new controller$get_proxy());
			var = stopProxyVar;
			var.setMeta((IPersistentMap) stopProxyMeta);
			var.bindRoot(new controller$stop_proxy());
			var = stopAllProxiesVar;
			var.setMeta((IPersistentMap) stopAllProxiesMeta);
			var.bindRoot(new controller$stop_all_proxies());
			var = clearProxiesVar;
			var.setMeta((IPersistentMap) clearProxiesMeta);
			var.bindRoot(new controller$clear_proxies());
			// Runs after the five proxy vars have roots but before this call binds
			// build-controller.
			new controller$fn__6341().invoke();
			var = buildControllerVar;
			var.setMeta((IPersistentMap) buildControllerMeta);
			var.bindRoot(new controller$build_controller());
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	static {
		// __init0 must run first because load reads every field it sets; if __init0 throws, load
		// never runs.
		try {
			__init0();
			// pushNSandLoader pushes thread bindings that include this class's own loader; the
			// finally block below pops them.
			clojure.lang.Compiler.pushNSandLoader(Class
					.forName("brimefen.core.controller__init")
					.getClassLoader());
			try {
				load();
			} finally {
				// Pops the pushed bindings even when load throws, so the initializing thread gets
				// its earlier bindings back.
				Var.popThreadBindings();
			}
		} catch (Throwable t) {
			// A throwable escaping this block fails class initialization; the JVM wraps anything
			// that is not an Error in ExceptionInInitializerError.
			throw rethrow$(t);
		}
	}

	/**
	 * RT.var interns each var in its namespace here, so all six exist, without roots, before load
	 * binds them.
	 */
	public static void __init0() {
		inNsVar = (Var) RT.var("clojure.core", "in-ns");
		currentNsSym = (AFn) Symbol.intern(null, "brimefen.core.controller");
		clojureCoreSym = (AFn) Symbol.intern(null, "clojure.core");
		addProxyVar = (Var) RT.var("brimefen.core.controller", "add-proxy");
		// RT.keyword interns keywords, so the keywords built again inside each metadata map below
		// are these same instances.
		fileKeyword = (Keyword) RT.keyword(null, "file");
		columnKeyword = (Keyword) RT.keyword(null, "column");
		columnValue = (Object) Integer.valueOf(1);
		lineKeyword = (Keyword) RT.keyword(null, "line");
		// Line 14 and column 1 belong to add-proxy. Each meta map below takes its column from
		// columnValue and its line from its own field.
		addProxyLine = (Object) Integer.valueOf(14);
		arglistsKeyword = (Keyword) RT.keyword(null, "arglists");
		// One argument vector in the list means add-proxy has a single arity of five arguments;
		// its metadata map builds an equal list of its own.
		addProxyArglists = (Object) PersistentList
				.create(Arrays
						.asList(new Object[] { RT
								.vector(Symbol.intern(null, "controller"),
										Symbol.intern(null, "name"),
										Symbol.intern(null, "backends"),
										Symbol.intern(null, "port"),
										Symbol.intern(null, "command")) }));
		addProxyMeta = (AFn) RT.map(RT.keyword(null, "file"),
				"brimefen/core/controller.clj",
				RT.keyword(null, "column"),
				columnValue,
				RT.keyword(null, "line"),
				addProxyLine,
				RT.keyword(null, "arglists"),
				PersistentList
						.create(Arrays
								.asList(new Object[] { RT
										.vector(Symbol.intern(null,
												"controller"),
												Symbol.intern(null, "name"),
												Symbol.intern(null, "backends"),
												Symbol.intern(null, "port"),
												Symbol.intern(null,
														"command")) })));
		getProxyVar = (Var) RT.var("brimefen.core.controller", "get-proxy");
		getProxyLine = (Object) Integer.valueOf(21);
		getProxyArglists = (Object) PersistentList
				.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(
						null, "controller"), Symbol.intern(null, "name")) }));
		getProxyMeta = (AFn) RT.map(RT.keyword(null, "file"),
				"brimefen/core/controller.clj",
				RT.keyword(null, "column"),
				columnValue,
				RT.keyword(null, "line"),
				getProxyLine,
				RT.keyword(null, "arglists"),
				PersistentList
						.create(Arrays
								.asList(new Object[] { RT
										.vector(Symbol.intern(null,
												"controller"),
												Symbol.intern(null, "name")) })));
		stopProxyVar = (Var) RT.var("brimefen.core.controller", "stop-proxy");
		stopProxyLine = (Object) Integer.valueOf(24);
		stopProxyArglists = (Object) PersistentList
				.create(Arrays.asList(new Object[] {
						RT.vector(Symbol.intern(null, "controller"),
								Symbol.intern(null, "proxy-name")), }));
		stopProxyMeta = (AFn) RT
				.map(RT.keyword(null, "file"), "brimefen/core/controller.clj",
						RT.keyword(null, "column"), columnValue,
						RT.keyword(null, "line"), stopProxyLine,
						RT.keyword(null, "arglists"),
						PersistentList.create(Arrays.asList(new Object[] {
								RT.vector(
										Symbol.intern(null, "controller"),
										Symbol.intern(null, "proxy-name")), })));
		stopAllProxiesVar = (Var) RT.var("brimefen.core.controller",
				"stop-all-proxies");
		// stop-all-proxies takes only the controller; clear-proxies below has the same
		// single-argument arity.
		stopAllProxiesLine = (Object) Integer.valueOf(29);
		stopAllProxiesArglists = (Object) PersistentList
				.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(
						null, "controller")) }));
		stopAllProxiesMeta = (AFn) RT.map(RT.keyword(null, "file"),
				"brimefen/core/controller.clj",
				RT.keyword(null, "column"),
				columnValue,
				RT.keyword(null, "line"),
				stopAllProxiesLine,
				RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { RT
						.vector(Symbol.intern(null, "controller")) })));
		clearProxiesVar = (Var) RT.var("brimefen.core.controller",
				"clear-proxies");
		clearProxiesLine = (Object) Integer.valueOf(37);
		clearProxiesArglists = (Object) PersistentList
				.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(
						null, "controller")) }));
		clearProxiesMeta = (AFn) RT.map(RT.keyword(null, "file"),
				"brimefen/core/controller.clj",
				RT.keyword(null, "column"),
				columnValue,
				RT.keyword(null, "line"),
				clearProxiesLine,
				RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(new Object[] { RT
						.vector(Symbol.intern(null, "controller")) })));
		buildControllerVar = (Var) RT.var("brimefen.core.controller",
				"build-controller");
		// build-controller takes a single config argument, while each of the other five vars takes
		// controller as its first argument.
		buildControllerLine = (Object) Integer.valueOf(71);
		buildControllerArglists = (Object) PersistentList
				.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(
						null, "config")) }));
		buildControllerMeta = (AFn) RT
				.map(RT.keyword(null, "file"), "brimefen/core/controller.clj",
						RT.keyword(null, "column"), columnValue,
						RT.keyword(null, "line"), buildControllerLine,
						RT.keyword(null, "arglists"), PersistentList
								.create(Arrays.asList(new Object[] { RT
										.vector(Symbol.intern(null, "config")) })));
	}

	/**
	 * Throws any Throwable without declaring a checked exception, because T is erased and the cast
	 * does nothing at run time. The RuntimeException return type lets callers write throw
	 * rethrow$(t) so the Java compiler sees that path end. It never actually returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
