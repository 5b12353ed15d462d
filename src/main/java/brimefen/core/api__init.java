/*
 * Sets up the brimefen.core.api namespace: creates its Vars, gives each one file, column, line and
 * arglists metadata, and binds each root to an instance of the matching api$ class. The static
 * block runs __init0 first to fill the fields, then runs load inside pushed thread bindings and
 * pops them afterwards. load depends on that order, because every field it reads is null until
 * __init0 has run. Any Throwable from either step is rethrown unchanged rather than wrapped.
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

public class api__init {
	public static Var IN_NS_VAR;
	public static AFn API_NS;
	/**
	 * Compared with API_NS in load; both fields hold Symbols even though they are typed as AFn.
	 */
	public static AFn CLOJURE_CORE_NS;
	public static Var GET_INDEX_VAR;
	/**
	 * The four keyword fields are set in __init0, but the metadata maps call RT.keyword again;
	 * keywords are interned, so those calls return these same instances.
	 */
	public static Keyword FILE_KEY;
	public static Keyword COLUMN_KEY;
	/**
	 * The single :column value (1) shared by every metadata map in this class.
	 */
	public static Object COLUMN;
	public static Keyword LINE_KEY;
	public static Object GET_INDEX_LINE;
	public static Keyword ARGLISTS_KEY;
	public static Object GET_INDEX_ARGLISTS;
	public static AFn GET_INDEX_META;
	public static Var GET_PROXY_LIST_VAR;
	public static Object GET_PROXY_LIST_LINE;
	public static Object GET_PROXY_LIST_ARGLISTS;
	public static AFn GET_PROXY_LIST_META;
	public static Var CREATE_PROXY_VAR;
	public static Object CREATE_PROXY_LINE;
	public static Object CREATE_PROXY_ARGLISTS;
	public static AFn CREATE_PROXY_META;
	public static Var RESET_CONTROLLER_VAR;
	public static Object RESET_CONTROLLER_LINE;
	public static Object RESET_CONTROLLER_ARGLISTS;
	public static AFn RESET_CONTROLLER_META;
	public static Var GET_PROXY_INST_VAR;
	public static Object GET_PROXY_INST_LINE;
	public static Object GET_PROXY_INST_ARGLISTS;
	public static AFn GET_PROXY_INST_META;
	public static Var DELETE_PROXY_VAR;
	public static Object DELETE_PROXY_LINE;
	public static Object DELETE_PROXY_ARGLISTS;
	public static AFn DELETE_PROXY_META;
	public static Var APP_ROUTES_VAR;
	public static Object APP_ROUTES_LINE;
	public static Object APP_ROUTES_ARGLISTS;
	public static AFn APP_ROUTES_META;
	public static Var GET_APP_VAR;
	public static Object GET_APP_LINE;
	public static Object GET_APP_ARGLISTS;
	public static AFn GET_APP_META;
	public static Var BUILD_API_VAR;
	public static Object BUILD_API_LINE;
	public static Object BUILD_API_ARGLISTS;
	public static AFn BUILD_API_META;
	public static Var START_API_VAR;
	public static Object START_API_LINE;
	public static Object START_API_ARGLISTS;
	public static AFn START_API_META;
	public static Var MAIN_VAR;
	public static Object MAIN_LINE;
	public static Object MAIN_ARGLISTS;
	public static AFn MAIN_META;
	static {
		try {
   		__init0();
		// Pushes thread bindings that include the current namespace, so the in-ns call in load
		// changes only this thread's binding; the finally pops them even when load throws, keeping
		// pushes and pops balanced.
		clojure.lang.Compiler.pushNSandLoader(Class.forName("brimefen.core.api__init").getClassLoader());
		try{
   		api__init.load();
		}finally{
		Var.popThreadBindings();
		}
		}
		catch(Throwable t){
			// The Throwable propagates out of class initialization as it is; sneakyThrow only lets
			// a checked exception escape without being declared.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Steps must stay in this order: switch to the namespace, run the loading step, refer
	 * clojure.core, then define the Vars. Each Var gets setMeta before bindRoot, so its metadata
	 * is in place before its root is bound.
	 */
	public static void load() {
		try {
		//clojure.core/in-ns
		((IFn)(IN_NS_VAR.getRawRoot())).invoke(API_NS);
		//clojure.core/with-loading-context
		new api$loading__4958__auto__().invoke();
		// refer clojure.core unless this namespace is clojure.core itself
		if(!(((Symbol)API_NS).equals(CLOJURE_CORE_NS))) {
			// The namespace symbol is brimefen.core.api and never clojure.core, so this
			// transaction always runs here.
			LockingTransaction.runInTransaction((Callable)(new api$fn__6532()));
		}
		//brimefen.core.api/get-index
		(GET_INDEX_VAR).setMeta(((IPersistentMap)(GET_INDEX_META)));
		(GET_INDEX_VAR).bindRoot(new api$get_index());
		//brimefen.core.api/get-proxy-list
		(GET_PROXY_LIST_VAR).setMeta(((IPersistentMap)(GET_PROXY_LIST_META)));
		(GET_PROXY_LIST_VAR).bindRoot(new api$get_proxy_list());
		//brimefen.core.api/create-proxy
		(CREATE_PROXY_VAR).setMeta(((IPersistentMap)(CREATE_PROXY_META)));
		(CREATE_PROXY_VAR).bindRoot(new api$create_proxy());
		//brimefen.core.api/reset-controller
		(RESET_CONTROLLER_VAR).setMeta(((IPersistentMap)(RESET_CONTROLLER_META)));
		(RESET_CONTROLLER_VAR).bindRoot(new api$reset_controller());
		//brimefen.core.api/get-proxy-inst
		(GET_PROXY_INST_VAR).setMeta(((IPersistentMap)(GET_PROXY_INST_META)));
		(GET_PROXY_INST_VAR).bindRoot(new api$get_proxy_inst());
		//brimefen.core.api/delete-proxy
		(DELETE_PROXY_VAR).setMeta(((IPersistentMap)(DELETE_PROXY_META)));
		(DELETE_PROXY_VAR).bindRoot(new api$delete_proxy());
		//brimefen.core.api/app-routes
		(APP_ROUTES_VAR).setMeta(((IPersistentMap)(APP_ROUTES_META)));
		(APP_ROUTES_VAR).bindRoot(new api$app_routes());
		//brimefen.core.api/get-app
		(GET_APP_VAR).setMeta(((IPersistentMap)(GET_APP_META)));
		(GET_APP_VAR).bindRoot(new api$get_app());
		// Runs after get-app is bound and before build-api, start-api and -main, so any of those
		// Vars it reads is still unbound at that point.
		new api$fn__6555().invoke();
		//brimefen.core.api/build-api
		(BUILD_API_VAR).setMeta(((IPersistentMap)(BUILD_API_META)));
		(BUILD_API_VAR).bindRoot(new api$build_api());
		//brimefen.core.api/start-api
		(START_API_VAR).setMeta(((IPersistentMap)(START_API_META)));
		(START_API_VAR).bindRoot(new api$start_api());
		//brimefen.core.api/-main
		(MAIN_VAR).setMeta(((IPersistentMap)(MAIN_META)));
		(MAIN_VAR).bindRoot(new api$_main());
		}
		catch(Throwable t){
			throw sneakyThrow(t);
		}
	}

	/**
	 * Each Var comes from RT.var, which finds or creates the Var by namespace and name; this class
	 * and api.java's internPrivate fields therefore share the same -main Var object.
	 */
	public static void __init0() {
		IN_NS_VAR = ((Var)(RT.var("clojure.core", "in-ns")));
		API_NS = ((AFn)(Symbol.intern(null, "brimefen.core.api")));
		CLOJURE_CORE_NS = ((AFn)(Symbol.intern(null, "clojure.core")));
		GET_INDEX_VAR = ((Var)(RT.var("brimefen.core.api", "get-index")));
		FILE_KEY = ((Keyword)(RT.keyword(null, "file")));
		COLUMN_KEY = ((Keyword)(RT.keyword(null, "column")));
		COLUMN = ((Number)(Integer.valueOf(1)));
		LINE_KEY = ((Keyword)(RT.keyword(null, "line")));
		GET_INDEX_LINE = ((Number)(Integer.valueOf(17)));
		ARGLISTS_KEY = ((Keyword)(RT.keyword(null, "arglists")));
		GET_INDEX_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
		// These metadata maps give what (meta #'var) returns. The line in each map is the
		// matching *_LINE field.
		GET_INDEX_META = ((AFn)(RT.map(RT.keyword(null, "file"), "brimefen/core/api.clj", RT.keyword(null, "column"), COLUMN, RT.keyword(null, "line"), GET_INDEX_LINE, RT.keyword(null, "arglists"), GET_INDEX_ARGLISTS)));
		GET_PROXY_LIST_VAR = ((Var)(RT.var("brimefen.core.api", "get-proxy-list")));
		GET_PROXY_LIST_LINE = ((Number)(Integer.valueOf(25)));
		// The arglists value is a list of vectors of symbols; here ([request comp]), one arity
		// with two parameters.
		GET_PROXY_LIST_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "request"), Symbol.intern(null, "comp"))}));
		GET_PROXY_LIST_META = ((AFn)(RT.map(RT.keyword(null, "file"), "brimefen/core/api.clj", RT.keyword(null, "column"), COLUMN, RT.keyword(null, "line"), GET_PROXY_LIST_LINE, RT.keyword(null, "arglists"), GET_PROXY_LIST_ARGLISTS)));
		CREATE_PROXY_VAR = ((Var)(RT.var("brimefen.core.api", "create-proxy")));
		CREATE_PROXY_LINE = ((Number)(Integer.valueOf(29)));
		CREATE_PROXY_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "request"), Symbol.intern(null, "component"))}));
		CREATE_PROXY_META = ((AFn)(RT.map(RT.keyword(null, "file"), "brimefen/core/api.clj", RT.keyword(null, "column"), COLUMN, RT.keyword(null, "line"), CREATE_PROXY_LINE, RT.keyword(null, "arglists"), CREATE_PROXY_ARGLISTS)));
		RESET_CONTROLLER_VAR = ((Var)(RT.var("brimefen.core.api", "reset-controller")));
		RESET_CONTROLLER_LINE = ((Number)(Integer.valueOf(41)));
		RESET_CONTROLLER_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "request"), Symbol.intern(null, "comp"))}));
		RESET_CONTROLLER_META = ((AFn)(RT.map(RT.keyword(null, "file"), "brimefen/core/api.clj", RT.keyword(null, "column"), COLUMN, RT.keyword(null, "line"), RESET_CONTROLLER_LINE, RT.keyword(null, "arglists"), RESET_CONTROLLER_ARGLISTS)));
		GET_PROXY_INST_VAR = ((Var)(RT.var("brimefen.core.api", "get-proxy-inst")));
		GET_PROXY_INST_LINE = ((Number)(Integer.valueOf(45)));
		// get-proxy-inst is the one Var here recorded with three parameters: ([request proxy-id
		// comp]).
		GET_PROXY_INST_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "request"), Symbol.intern(null, "proxy-id"), Symbol.intern(null, "comp"))}));
		GET_PROXY_INST_META = ((AFn)(RT.map(RT.keyword(null, "file"), "brimefen/core/api.clj", RT.keyword(null, "column"), COLUMN, RT.keyword(null, "line"), GET_PROXY_INST_LINE, RT.keyword(null, "arglists"), GET_PROXY_INST_ARGLISTS)));
		DELETE_PROXY_VAR = ((Var)(RT.var("brimefen.core.api", "delete-proxy")));
		DELETE_PROXY_LINE = ((Number)(Integer.valueOf(53)));
		DELETE_PROXY_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "request"), Symbol.intern(null, "proxy-id"), Symbol.intern(null, "component"))}));
		DELETE_PROXY_META = ((AFn)(RT.map(RT.keyword(null, "file"), "brimefen/core/api.clj", RT.keyword(null, "column"), COLUMN, RT.keyword(null, "line"), DELETE_PROXY_LINE, RT.keyword(null, "arglists"), DELETE_PROXY_ARGLISTS)));
		APP_ROUTES_VAR = ((Var)(RT.var("brimefen.core.api", "app-routes")));
		APP_ROUTES_LINE = ((Number)(Integer.valueOf(56)));
		APP_ROUTES_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "component"))}));
		APP_ROUTES_META = ((AFn)(RT.map(RT.keyword(null, "file"), "brimefen/core/api.clj", RT.keyword(null, "column"), COLUMN, RT.keyword(null, "line"), APP_ROUTES_LINE, RT.keyword(null, "arglists"), APP_ROUTES_ARGLISTS)));
		GET_APP_VAR = ((Var)(RT.var("brimefen.core.api", "get-app")));
		GET_APP_LINE = ((Number)(Integer.valueOf(67)));
		GET_APP_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "component"))}));
		GET_APP_META = ((AFn)(RT.map(RT.keyword(null, "file"), "brimefen/core/api.clj", RT.keyword(null, "column"), COLUMN, RT.keyword(null, "line"), GET_APP_LINE, RT.keyword(null, "arglists"), GET_APP_ARGLISTS)));
		BUILD_API_VAR = ((Var)(RT.var("brimefen.core.api", "build-api")));
		BUILD_API_LINE = ((Number)(Integer.valueOf(107)));
		BUILD_API_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "ring-options"))}));
		BUILD_API_META = ((AFn)(RT.map(RT.keyword(null, "file"), "brimefen/core/api.clj", RT.keyword(null, "column"), COLUMN, RT.keyword(null, "line"), BUILD_API_LINE, RT.keyword(null, "arglists"), BUILD_API_ARGLISTS)));
		START_API_VAR = ((Var)(RT.var("brimefen.core.api", "start-api")));
		START_API_LINE = ((Number)(Integer.valueOf(110)));
		START_API_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "port"))}));
		START_API_META = ((AFn)(RT.map(RT.keyword(null, "file"), "brimefen/core/api.clj", RT.keyword(null, "column"), COLUMN, RT.keyword(null, "line"), START_API_LINE, RT.keyword(null, "arglists"), START_API_ARGLISTS)));
		MAIN_VAR = ((Var)(RT.var("brimefen.core.api", "-main")));
		MAIN_LINE = ((Number)(Integer.valueOf(114)));
		// The & symbol records -main as variadic; api.main passes it the command-line strings
		// through applyTo on a seq of the array.
		MAIN_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "args"))}));
		MAIN_META = ((AFn)(RT.map(RT.keyword(null, "file"), "brimefen/core/api.clj", RT.keyword(null, "column"), COLUMN, RT.keyword(null, "line"), MAIN_LINE, RT.keyword(null, "arglists"), MAIN_ARGLISTS)));
	}

	/**
	 * The type parameter T is inferred as RuntimeException at each call, so any Throwable, checked
	 * or not, is thrown without a throws clause. The RuntimeException return type lets callers
	 * write "throw sneakyThrow(t)".
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
