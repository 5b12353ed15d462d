/*
 * Calls execute and value->command of brimefen.core.commands directly, after requiring that
 * namespace in the static initializer.
 */
package brimefen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class CommandsTest {
	static {
		Clojure.var("clojure.core", "require").invoke(Clojure.read("brimefen.core.commands"));
	}

	static final IFn EXECUTE = Clojure.var("brimefen.core.commands", "execute");
	static final IFn VALUE_TO_COMMAND = Clojure.var("brimefen.core.commands", "value->command");

	@Test
	public void executeWaitsOnlyWhenBlocking() throws Exception {
		Path dir = Files.createTempDirectory("brimefen");
		Process running = (Process) EXECUTE.invoke("sleep 0.5; touch " + dir + "/running");
		// Without :block? execute returns at once, so the process is still in its half-second
		// sleep and the file is missing.
		assertTrue(running.isAlive());
		assertFalse(Files.exists(dir.resolve("running")));
		Process ended = (Process) EXECUTE.invoke("sleep 0.5; touch " + dir + "/ended", Clojure.read(":block?"), true);
		// With :block? true it returns only after the shell exits, so the file already exists.
		assertFalse(ended.isAlive());
		assertTrue(Files.exists(dir.resolve("ended")));
	}

	@Test
	public void nilCommandsAreNothing() {
		assertNull(EXECUTE.invoke(null));
		assertNull(VALUE_TO_COMMAND.invoke(null));
	}

	@Test
	public void valueToCommandKeepsAMissingPartAsNil() {
		Object command = VALUE_TO_COMMAND.invoke(Clojure.read("{:setup \"a\" :command \"b\" :teardown \"d\"}"));
		// A command map that lacks :started-check still serializes with that key present as nil.
		assertEquals(Clojure.read("{:setup \"a\" :command \"b\" :started-check nil :teardown \"d\"}"),
				Clojure.var("brimefen.core.serializer", "->json").invoke(command));
	}
}
