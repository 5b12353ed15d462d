package brimefen.core;

import clojure.lang.AFunction;

/** (ns brimefen.core.serializer): the namespace requires nothing. */
public final class serializer$loading__4958__auto__ extends AFunction {
	public Object invoke() {
		return null;
	}
}
