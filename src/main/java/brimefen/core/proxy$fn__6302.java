/*
 * Imports the Proxy class into the current namespace and binds ->Proxy to an eight-argument
 * constructor covering name, request log, backend, port, controller, command, server and process.
 */
package brimefen.core;

import brimefen.core.proxy.Proxy;
import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Var;

/** (deftype Proxy ...): imports brimefen.core.proxy.Proxy and binds ->Proxy. */
public final class proxy$fn__6302 extends AFunction {
	static final Var toProxyVar = RT.var("brimefen.core.proxy", "->Proxy");

	public Object invoke() {
		((Namespace) RT.CURRENT_NS.deref()).importClass(Proxy.class);
		// build-proxy constructs through this var with server and process as null, so this binding
		// must exist before any proxy is built.
		toProxyVar.bindRoot(new AFunction() {
			public Object invoke(Object name, Object requests, Object backend, Object port, Object controller,
					Object command, Object server, Object process) {
				return new Proxy(name, requests, backend, port, controller, command, server, process);
			}
		});
		return Proxy.class;
	}
}
