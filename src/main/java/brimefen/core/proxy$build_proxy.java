/*
 * Creates a Proxy and brings it up. When a command is given, it runs setup to completion, starts
 * the main command, and polls started-check until that succeeds or the process exits. After that
 * it starts a non-blocking Jetty server on the port. The running process and server are stored
 * back on the Proxy.
 */
package brimefen.core;

import brimefen.core.commands.Command;
import brimefen.core.proxy.Proxy;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/** (defn build-proxy [name requests backend port controller command] ...): runs the command, then listens. */
public final class proxy$build_proxy extends AFunction {
	static final Var toProxyVar = RT.var("brimefen.core.proxy", "->Proxy");
	static final Var executeVar = RT.var("brimefen.core.commands", "execute");
	static final Var getAppVar = RT.var("brimefen.core.proxy", "get-app");
	static final Var runJettyVar = RT.var("ring.adapter.jetty", "run-jetty");
	static final Keyword blockKeyword = RT.keyword(null, "block?");
	static final Keyword portKeyword = RT.keyword(null, "port");
	static final Keyword joinKeyword = RT.keyword(null, "join?");

	public Object invoke(Object name, Object requests, Object backend, Object port, Object controller, Object command) {
		// process and server start as null and are set below, once each one exists.
		Proxy proxy = (Proxy) ((IFn) toProxyVar.getRawRoot()).invoke(name, requests, backend, port, controller, command,
				null, null);
		if (command != null) {
			IFn execute = (IFn) executeVar.getRawRoot();
			Command c = (Command) command;
			// Setup blocks until it exits, so the main command starts only after it. A null setup
			// is skipped because execute returns null.
			execute.invoke(c.setup, blockKeyword, Boolean.TRUE);
			Process process = (Process) execute.invoke(c.command);
			proxy.process = process;
			Process check;
			// The loop ends when the check exits 0, when there is no check, or when the process
			// dies. For example, a check that fails twice, then passes, waits about one second.
			while (process != null && process.isAlive()
					&& (check = (Process) execute.invoke(c.started_check, blockKeyword, Boolean.TRUE)) != null
					&& check.exitValue() != 0)
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					throw Util.sneakyThrow(e);
				}
		}
		// The listener opens only after the wait, and :join? false lets this return the proxy
		// instead of blocking.
		proxy.server = ((IFn) runJettyVar.getRawRoot()).invoke(((IFn) getAppVar.getRawRoot()).invoke(proxy),
				RT.mapUniqueKeys(portKeyword, port, joinKeyword, Boolean.FALSE));
		return proxy;
	}
}
