/*
 * Defines the Serialize protocol in brimefen.core.serializer during class initialization, with a
 * single method ->json of one argument, this. __init0 builds the symbols, keywords and maps the
 * protocol needs and loads the interface class brimefen.core.serializer.Serialize. load then
 * clears the protocol var's :doc and checks the ->json signature. It merges a description of the
 * protocol into the var's root, which includes a newly interned ->json var. Finally it resets the
 * protocol's method cache. Each step reads the var state left by the step before it.
 */
package brimefen.core;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Initializes the 'brimefen.core.serializer' namespace.
 */
public class serializer__init {
	public static Var inNsVar;

	public static AFn currentNsSym;

	public static AFn clojureCoreSym;

	public static Var alterMetaVar;

	public static Var serializeVar;

	public static Var assocVar;

	public static Keyword docKeyword;

	public static Var assertSameProtocolVar;

	/**
	 * A list holding the one ->json symbol, with metadata :arglists ([this]) and :doc nil, that
	 * assert-same-protocol checks against the Serialize var.
	 */
	public static ISeq jsonSymbolSeq;

	public static Var alterVarRootVar;

	public static Var mergeVar;

	public static Keyword onKeyword;

	public static AFn serializeSym;

	public static Keyword onInterfaceKeyword;

	public static Object serializeInterface;

	/**
	 * Starting protocol map, with the interface class under :on-interface and its fully qualified
	 * symbol under :on.
	 */
	public static AFn serializeProtocolMap;

	public static Keyword sigsKeyword;

	/**
	 * Signature map: :->json maps to its :doc nil, :arglists ([this]) and :name symbol.
	 */
	public static AFn jsonSigsMap;

	public static Keyword varKeyword;

	public static Keyword methodMapKeyword;

	public static Keyword jsonKeyword;

	/**
	 * Maps the method keyword :->json to itself, so the method keeps the same name on the
	 * interface.
	 */
	public static AFn jsonMethodMap;

	public static Keyword methodBuildersKeyword;

	public static Var internVar;

	public static Var currentNsVar;

	public static Var withMetaVar;

	public static AFn jsonSymbolWithMeta;

	public static AFn jsonVarMeta;

	public static Keyword protocolKeyword;

	public static Var resetMethodsVar;

	public static AFn serializeSimpleSym;

	/**
	 * Makes brimefen.core.serializer current, so the intern below creates ->json in this namespace
	 * through *ns*.
	 */
	public static void load() {
		try {
			((IFn) inNsVar.getRawRoot()).invoke(currentNsSym);
			new serializer$loading__4958__auto__().invoke();
			if (!((Symbol) currentNsSym).equals(clojureCoreSym)) {
				LockingTransaction
						.runInTransaction((Callable) new serializer$fn__6058());
			}
			// After this function runs, alter-meta! assocs :doc nil onto the Serialize var's
			// metadata.
			new serializer$fn__6062().invoke();
			((IFn) alterMetaVar.getRawRoot()).invoke(serializeVar, assocVar.getRawRoot(), docKeyword,
					null);
			// Next, alter-var-root merges into Serialize's root the protocol map with :sigs, :var,
			// :method-map and :method-builders added. :method-builders maps a newly interned
			// ->json var to fn__6065; that var's metadata is the ->json metadata plus :protocol
			// pointing to the Serialize var. -reset-methods then reads the merged root, so it must
			// run after the merge.
			assertSameProtocolVar.invoke(serializeVar, jsonSymbolSeq);
			((IFn) alterVarRootVar.getRawRoot()).invoke(
					serializeVar,
					mergeVar.getRawRoot(),
					((IFn) assocVar.getRawRoot())
							.invoke(serializeProtocolMap,
									sigsKeyword,
									jsonSigsMap,
									varKeyword,
									serializeVar,
									methodMapKeyword,
									jsonMethodMap,
									methodBuildersKeyword,
									RT.mapUniqueKeys(((IFn) internVar
											.getRawRoot())
											.invoke(currentNsVar.get(),
													((IFn) withMetaVar
															.getRawRoot())
															.invoke(jsonSymbolWithMeta,
																	((IFn) mergeVar
																			.getRawRoot())
																			.invoke(jsonVarMeta,
																					RT.mapUniqueKeys(
																							protocolKeyword,
																							serializeVar)))),
											new serializer$fn__6065())));
			((IFn) resetMethodsVar.getRawRoot()).invoke(serializeVar.getRawRoot());
		} catch (Throwable t) {
			// Any Throwable from these steps passes through rethrow$ unwrapped.
			throw rethrow$(t);
		}
	}

	static {
		try {
			// Every field load reads is set here, so __init0 has to finish first.
			__init0();
			clojure.lang.Compiler.pushNSandLoader(Class
					.forName("brimefen.core.serializer__init")
					.getClassLoader());
			try {
				load();
			} finally {
				// Pops the pushed bindings even when load throws.
				Var.popThreadBindings();
			}
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	public static void __init0() {
		// The try is needed because Class.forName below can throw the checked
		// ClassNotFoundException, which rethrow$ passes on unwrapped.
		try {
			inNsVar = (Var) RT.var("clojure.core", "in-ns");
			currentNsSym = (AFn) Symbol.intern(null, "brimefen.core.serializer");
			clojureCoreSym = (AFn) Symbol.intern(null, "clojure.core");
			alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
			serializeVar = (Var) RT.var("brimefen.core.serializer", "Serialize");
			assocVar = (Var) RT.var("clojure.core", "assoc");
			docKeyword = (Keyword) RT.keyword(null, "doc");
			assertSameProtocolVar = (Var) RT.var("clojure.core",
					"assert-same-protocol");
			jsonSymbolSeq = (ISeq) PersistentList
					.create(Arrays.asList(new Object[] { ((IObj) Symbol.intern(null, "->json"))
							.withMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"), PersistentList
									.create(Arrays.asList(new Object[] { RT
											.vector(Symbol.intern(null, "this")) })), RT.keyword(null, "doc"), null)) }));
			alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root");
			mergeVar = (Var) RT.var("clojure.core", "merge");
			onKeyword = (Keyword) RT.keyword(null, "on");
			serializeSym = (AFn) Symbol.intern(null,
					"brimefen.core.serializer.Serialize");
			onInterfaceKeyword = (Keyword) RT.keyword(null, "on-interface");
			// The Serialize interface class must be loadable when this class initializes, or
			// initialization fails.
			serializeInterface = (Object) Class
					.forName("brimefen.core.serializer.Serialize");
			serializeProtocolMap = (AFn) RT.map(
					RT.keyword(null, "on-interface"),
					Class.forName("brimefen.core.serializer.Serialize"),
					RT.keyword(null, "on"),
					Symbol.intern(null, "brimefen.core.serializer.Serialize"));
			sigsKeyword = (Keyword) RT.keyword(null, "sigs");
			jsonSigsMap = (AFn) RT
					.map(RT.keyword(null, "->json"), RT.map(RT.keyword(null, "doc"),
							null, RT.keyword(null, "arglists"),
							PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "this")) })),
							RT.keyword(null, "name"),
							((IObj) Symbol.intern(null, "->json"))
									.withMeta((IPersistentMap) RT.map(
											RT.keyword(null, "arglists"),
											PersistentList.create(Arrays
													.asList(new Object[] { RT.vector(Symbol.intern(null, "this")) })),
											RT.keyword(null, "doc"), null))));
			varKeyword = (Keyword) RT.keyword(null, "var");
			methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
			jsonKeyword = (Keyword) RT.keyword(null, "->json");
			jsonMethodMap = (AFn) RT
					.map(RT.keyword(null, "->json"), RT.keyword(null, "->json"));
			methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
			internVar = (Var) RT.var("clojure.core", "intern");
			currentNsVar = (Var) RT.var("clojure.core", "*ns*");
			withMetaVar = (Var) RT.var("clojure.core", "with-meta");
			// The ->json symbol with metadata :arglists ([this]) and :doc nil; load interns the
			// var under this name.
			jsonSymbolWithMeta = (AFn) ((IObj) Symbol.intern(null, "->json"))
					.withMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"),
							PersistentList.create(Arrays.asList(new Object[] { RT
									.vector(Symbol.intern(null, "this")) })),
							RT.keyword(null, "doc"), null));
			// Base metadata for the ->json var; load merges {:protocol Serialize-var} into it
			// before interning.
			jsonVarMeta = (AFn) RT.map(
					RT.keyword(null, "doc"),
					null,
					RT.keyword(null, "arglists"),
					PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "this")) })),
					RT.keyword(null, "name"),
					((IObj) Symbol.intern(null, "->json"))
							.withMeta((IPersistentMap) RT.map(RT.keyword(null, "arglists"),
									PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "this")) })), RT.keyword(null, "doc"), null)));
			protocolKeyword = (Keyword) RT.keyword(null, "protocol");
			// clojure.core/-reset-methods, called last in load on the Serialize var's merged root.
			resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
			serializeSimpleSym = (AFn) Symbol.intern(null, "Serialize");
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	/**
	 * Throws any Throwable unchanged through an erased cast; the RuntimeException return type
	 * exists only so callers can write throw rethrow$(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
