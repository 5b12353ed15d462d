/*
 * Holds the four shell command strings for a proxied backend: setup, command, started-check and
 * teardown. Through Serialize it renders them back as a keyword map for JSON output.
 */
package brimefen.core.commands;

import brimefen.core.serializer.Serialize;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (deftype Command [setup command started-check teardown] Serialize (->json [this] {...})) */
public final class Command implements Serialize {
	static final Keyword SETUP_KEY = RT.keyword(null, "setup");
	static final Keyword COMMAND_KEY = RT.keyword(null, "command");
	static final Keyword STARTED_CHECK_KEY = RT.keyword(null, "started-check");
	static final Keyword TEARDOWN_KEY = RT.keyword(null, "teardown");

	public final Object setup;
	public final Object command;
	/**
	 * build-proxy reruns this every 500 ms until it exits 0.
	 */
	public final Object started_check;
	public final Object teardown;

	public Command(Object setup, Object command, Object started_check, Object teardown) {
		this.setup = setup;
		this.command = command;
		this.started_check = started_check;
		this.teardown = teardown;
	}

	/**
	 * The keys match the ones value->command reads, so the JSON output has the same shape as the
	 * request's command object.
	 */
	public Object __GT_json() {
		return RT.mapUniqueKeys(SETUP_KEY, setup, COMMAND_KEY, command, STARTED_CHECK_KEY, started_check, TEARDOWN_KEY, teardown);
	}
}
