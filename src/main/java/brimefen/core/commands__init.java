/*
 * Sets up the brimefen.core.commands namespace with three Vars, execute, build-command and
 * value->command, each given metadata and a root bound to a commands$ class instance. It follows
 * the same sequence as api__init: __init0 fills the fields, then load runs inside pushed thread
 * bindings that are popped in a finally, and errors are rethrown unchanged. Metadata points at
 * brimefen/core/commands.clj with :column 1.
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

public class commands__init {
	public static Var IN_NS_VAR;
	public static AFn COMMANDS_NS;
	public static AFn CLOJURE_CORE_NS;
	public static Var EXECUTE_VAR;
	public static Keyword FILE_KEY;
	public static Keyword COLUMN_KEY;
	public static Object COLUMN;
	public static Keyword LINE_KEY;
	public static Object EXECUTE_LINE;
	public static Keyword ARGLISTS_KEY;
	public static Object EXECUTE_ARGLISTS;
	public static AFn EXECUTE_META;
	public static Var BUILD_COMMAND_VAR;
	public static Object BUILD_COMMAND_LINE;
	public static Object BUILD_COMMAND_ARGLISTS;
	public static AFn BUILD_COMMAND_META;
	public static Var VALUE_TO_COMMAND_VAR;
	public static Object VALUE_TO_COMMAND_LINE;
	public static Object VALUE_TO_COMMAND_ARGLISTS;
	public static AFn VALUE_TO_COMMAND_META;
	static {
		try {
   		__init0();
		// The pushed bindings let in-ns in load change the current namespace for this thread only;
		// the finally below undoes them.
		clojure.lang.Compiler.pushNSandLoader(Class.forName("brimefen.core.commands__init").getClassLoader());
		try{
   		commands__init.load();
		}finally{
		Var.popThreadBindings();
		}
		}
		catch(Throwable t){
			throw sneakyThrow(t);
		}
	}

	public static void load() {
		try {
		//clojure.core/in-ns
		((IFn)(IN_NS_VAR.getRawRoot())).invoke(COMMANDS_NS);
		//clojure.core/with-loading-context
		new commands$loading__4958__auto__().invoke();
		// refer clojure.core unless this namespace is clojure.core itself
		if(!(((Symbol)COMMANDS_NS).equals(CLOJURE_CORE_NS))) {
			// COMMANDS_NS is brimefen.core.commands, which never equals clojure.core, so this
			// refer step always runs.
			LockingTransaction.runInTransaction((Callable)(new commands$fn__6495()));
		}
		//brimefen.core.commands/execute
		(EXECUTE_VAR).setMeta(((IPersistentMap)(EXECUTE_META)));
		(EXECUTE_VAR).bindRoot(new commands$execute());
		// Runs after execute is bound and before build-command and value->command, so those two
		// Vars are unbound while it runs.
		new commands$fn__6501().invoke();
		//brimefen.core.commands/build-command
		(BUILD_COMMAND_VAR).setMeta(((IPersistentMap)(BUILD_COMMAND_META)));
		(BUILD_COMMAND_VAR).bindRoot(new commands$build_command());
		//brimefen.core.commands/value->command
		(VALUE_TO_COMMAND_VAR).setMeta(((IPersistentMap)(VALUE_TO_COMMAND_META)));
		(VALUE_TO_COMMAND_VAR).bindRoot(new commands$value__GT_command());
		}
		catch(Throwable t){
			throw sneakyThrow(t);
		}
	}

	public static void __init0() {
		IN_NS_VAR = ((Var)(RT.var("clojure.core", "in-ns")));
		COMMANDS_NS = ((AFn)(Symbol.intern(null, "brimefen.core.commands")));
		CLOJURE_CORE_NS = ((AFn)(Symbol.intern(null, "clojure.core")));
		EXECUTE_VAR = ((Var)(RT.var("brimefen.core.commands", "execute")));
		FILE_KEY = ((Keyword)(RT.keyword(null, "file")));
		COLUMN_KEY = ((Keyword)(RT.keyword(null, "column")));
		COLUMN = ((Number)(Integer.valueOf(1)));
		LINE_KEY = ((Keyword)(RT.keyword(null, "line")));
		EXECUTE_LINE = ((Number)(Integer.valueOf(10)));
		ARGLISTS_KEY = ((Keyword)(RT.keyword(null, "arglists")));
		// Records execute as taking command-str plus keyword options, destructuring block? with a
		// default of false, i.e. ([command-str & {:keys [block?], :or {block? false}}]).
		EXECUTE_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "command-str"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "block?")), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "block?"), Boolean.FALSE)))}));
		EXECUTE_META = ((AFn)(RT.map(RT.keyword(null, "file"), "brimefen/core/commands.clj", RT.keyword(null, "column"), COLUMN, RT.keyword(null, "line"), EXECUTE_LINE, RT.keyword(null, "arglists"), EXECUTE_ARGLISTS)));
		BUILD_COMMAND_VAR = ((Var)(RT.var("brimefen.core.commands", "build-command")));
		BUILD_COMMAND_LINE = ((Number)(Integer.valueOf(88)));
		// build-command is recorded with four parameters: setup, command, started-check and
		// teardown.
		BUILD_COMMAND_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "setup"), Symbol.intern(null, "command"), Symbol.intern(null, "started-check"), Symbol.intern(null, "teardown"))}));
		BUILD_COMMAND_META = ((AFn)(RT.map(RT.keyword(null, "file"), "brimefen/core/commands.clj", RT.keyword(null, "column"), COLUMN, RT.keyword(null, "line"), BUILD_COMMAND_LINE, RT.keyword(null, "arglists"), BUILD_COMMAND_ARGLISTS)));
		// The Var keeps the name value->command; in the class name commands$value__GT_command, the
		// -> becomes __GT_ under Clojure's name munging.
		VALUE_TO_COMMAND_VAR = ((Var)(RT.var("brimefen.core.commands", "value->command")));
		VALUE_TO_COMMAND_LINE = ((Number)(Integer.valueOf(92)));
		VALUE_TO_COMMAND_ARGLISTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "values"))}));
		VALUE_TO_COMMAND_META = ((AFn)(RT.map(RT.keyword(null, "file"), "brimefen/core/commands.clj", RT.keyword(null, "column"), COLUMN, RT.keyword(null, "line"), VALUE_TO_COMMAND_LINE, RT.keyword(null, "arglists"), VALUE_TO_COMMAND_ARGLISTS)));
	}

	/**
	 * Same rethrow helper as in api__init: T is inferred as RuntimeException, so checked
	 * Throwables pass through undeclared and unwrapped.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
