/*
 * Holds one proxy's settings together with the running server and command process it owns. ->json
 * exposes name, backend, port and command, plus the requests read through deref and shaped by
 * serialize-requests. close undoes start-up in reverse: it stops the Jetty server, kills the
 * command's process tree, then runs the command's teardown and waits for it.
 */
package brimefen.core.proxy;

import brimefen.core.commands.Command;
import brimefen.core.serializer.Serialize;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.io.Closeable;
import org.eclipse.jetty.server.Server;

/** (deftype Proxy [name requests backend port controller command server process] Serialize java.io.Closeable) */
public final class Proxy implements Serialize, Closeable {
	static final Var serializeRequestsVar = RT.var("brimefen.core.proxy", "serialize-requests");
	static final Var executeVar = RT.var("brimefen.core.commands", "execute");
	static final Keyword nameKeyword = RT.keyword(null, "name");
	static final Keyword backendKeyword = RT.keyword(null, "backend");
	static final Keyword portKeyword = RT.keyword(null, "port");
	static final Keyword commandKeyword = RT.keyword(null, "command");
	static final Keyword requestsKeyword = RT.keyword(null, "requests");
	static final Keyword blockKeyword = RT.keyword(null, "block?");

	public final Object name;
	public final Object requests;
	public final Object backend;
	public final Object port;
	public final Object controller;
	public final Object command;
	/**
	 * Volatile so that a server or process stored by one thread is seen by the thread that later
	 * calls close.
	 */
	public volatile Object server;
	public volatile Object process;

	public Proxy(Object name, Object requests, Object backend, Object port, Object controller, Object command,
			Object server, Object process) {
		this.name = name;
		this.requests = requests;
		this.backend = backend;
		this.port = port;
		this.controller = controller;
		this.command = command;
		this.server = server;
		this.process = process;
	}

	public Object __GT_json() {
		return RT.mapUniqueKeys(nameKeyword, name, backendKeyword, backend, portKeyword, port, commandKeyword, command,
				requestsKeyword, ((IFn) serializeRequestsVar.getRawRoot()).invoke(((IDeref) requests).deref()));
	}

	/** Stops the server, ends the command's process and its descendants, then runs teardown to its end. */
	public void close() {
		try {
			((Server) server).stop();
		} catch (Exception e) {
			// Rethrows the checked exception from stop without wrapping it; when stop fails, the
			// process and teardown steps below are skipped.
			throw Util.sneakyThrow(e);
		}
		if (process != null) {
			((Process) process).descendants().forEach(ProcessHandle::destroy);
			((Process) process).destroy();
		}
		if (command != null)
			((IFn) executeVar.getRawRoot()).invoke(((Command) command).teardown, blockKeyword, Boolean.TRUE);
	}
}
