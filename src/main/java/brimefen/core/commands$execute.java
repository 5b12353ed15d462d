/*
 * Runs a command string through sh -c, inheriting this process's standard streams, and returns the
 * started Process.
 */
package brimefen.core;

import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;

/** (defn execute [command-str & {:keys [block?] :or {block? false}}] ...): runs sh -c command-str. */
public final class commands$execute extends RestFn {
	static final Keyword BLOCK_KEY = RT.keyword(null, "block?");

	public int getRequiredArity() {
		return 1;
	}

	protected Object doInvoke(Object commandStr, Object options) {
		// A null command starts nothing and returns null. build-proxy relies on this for an
		// optional setup or started-check.
		if (commandStr == null)
			return null;
		try {
			Process process = new ProcessBuilder("sh", "-c", (String) commandStr).inheritIO().start();
			// Trailing arguments are key/value pairs. With :block? true the call waits for exit,
			// so exitValue can be read right after it returns.
			if (RT.booleanCast(PersistentHashMap.create((ISeq) options).valAt(BLOCK_KEY, Boolean.FALSE)))
				process.waitFor();
			return process;
		} catch (Exception e) {
			throw Util.sneakyThrow(e);
		}
	}
}
