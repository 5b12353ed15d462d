/*
 * Handles POST /proxies. It checks that the parsed body carries a name, backends and a port,
 * refuses a name already registered, and converts the optional command map. It then asks the
 * controller to build and register the proxy, which returns 201 with it.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn create-proxy [request component] ...): 400 on a missing field, 409 on a taken name, else 201. */
public final class api$create_proxy extends AFunction {
	static final Var GET_PROXY_VAR = RT.var("brimefen.core.controller", "get-proxy");
	static final Var ADD_PROXY_VAR = RT.var("brimefen.core.controller", "add-proxy");
	static final Var VALUE_TO_COMMAND_VAR = RT.var("brimefen.core.commands", "value->command");
	static final Keyword STATUS_KEY = RT.keyword(null, "status");
	static final Keyword BODY_KEY = RT.keyword(null, "body");
	static final Keyword ERROR_KEY = RT.keyword(null, "error");
	static final Keyword CONTROLLER_KEY = RT.keyword(null, "controller");
	static final Keyword NAME_KEY = RT.keyword(null, "name");
	static final Keyword BACKENDS_KEY = RT.keyword(null, "backends");
	static final Keyword PORT_KEY = RT.keyword(null, "port");
	static final Keyword COMMAND_KEY = RT.keyword(null, "command");

	public Object invoke(Object request, Object component) {
		Object body = RT.get(request, BODY_KEY);
		Object name = RT.get(body, NAME_KEY);
		Object backends = RT.get(body, BACKENDS_KEY);
		Object port = RT.get(body, PORT_KEY);
		// Only absence is checked. A missing key or a JSON null both give null, so
		// {"name":"a","port":9000} without backends yields 400.
		if (name == null || backends == null || port == null)
			return RT.mapUniqueKeys(STATUS_KEY, 400, BODY_KEY, RT.mapUniqueKeys(ERROR_KEY, "name, backends and port are required"));
		Object controller = RT.get(component, CONTROLLER_KEY);
		// Names are the keys of the controller's proxy map, so a second create with the same name
		// returns 409 and leaves the first proxy untouched.
		if (((IFn) GET_PROXY_VAR.getRawRoot()).invoke(controller, name) != null)
			return RT.mapUniqueKeys(STATUS_KEY, 409, BODY_KEY, RT.mapUniqueKeys(ERROR_KEY, "a proxy named " + name + " exists"));
		// The command is optional. A request without :command gives null here, and build-proxy
		// then runs no shell commands.
		Object command = ((IFn) VALUE_TO_COMMAND_VAR.getRawRoot()).invoke(RT.get(body, COMMAND_KEY));
		// add-proxy returns only after the proxy's command has run and its server has started, so
		// the 201 body is the live proxy.
		return RT.mapUniqueKeys(STATUS_KEY, 201, BODY_KEY,
				((IFn) ADD_PROXY_VAR.getRawRoot()).invoke(controller, name, backends, port, command));
	}
}
