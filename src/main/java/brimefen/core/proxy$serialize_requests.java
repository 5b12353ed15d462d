/*
 * Turns the recorded exchanges into a vector of plain maps for JSON output, one map per entry in
 * input order. Each entry is read through its :incoming, :request and :response maps, and only
 * selected keys of each are kept.
 */
package brimefen.core;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/** (defn serialize-requests [requests] ...): each recorded exchange as plain data. */
public final class proxy$serialize_requests extends AFunction {
	static final Keyword incomingKeyword = RT.keyword(null, "incoming");
	static final Keyword requestKeyword = RT.keyword(null, "request");
	static final Keyword responseKeyword = RT.keyword(null, "response");
	static final Keyword requestMethodKeyword = RT.keyword(null, "request-method");
	static final Keyword methodKeyword = RT.keyword(null, "method");
	static final Keyword uriKeyword = RT.keyword(null, "uri");
	static final Keyword queryStringKeyword = RT.keyword(null, "query-string");
	static final Keyword headersKeyword = RT.keyword(null, "headers");
	static final Keyword bodyKeyword = RT.keyword(null, "body");
	static final Keyword urlKeyword = RT.keyword(null, "url");
	static final Keyword statusKeyword = RT.keyword(null, "status");

	public Object invoke(Object requests) {
		ITransientCollection out = PersistentVector.EMPTY.asTransient();
		// Any Iterable works here, such as a Clojure vector or seq; an empty one yields an empty
		// vector.
		for (Object entry : (Iterable) requests) {
			Object incoming = RT.get(entry, incomingKeyword);
			Object response = RT.get(entry, responseKeyword);
			// The method keyword becomes its name, e.g. :put gives "put"; :url comes from the
			// forwarded request map, the other fields from the incoming request, and the response
			// keeps only status, headers and body.
			out = out.conj(RT.mapUniqueKeys(methodKeyword, ((Keyword) RT.get(incoming, requestMethodKeyword)).getName(),
					uriKeyword, RT.get(incoming, uriKeyword), queryStringKeyword, RT.get(incoming, queryStringKeyword),
					headersKeyword, RT.get(incoming, headersKeyword), bodyKeyword, RT.get(incoming, bodyKeyword),
					urlKeyword, RT.get(RT.get(entry, requestKeyword), urlKeyword),
					responseKeyword, RT.mapUniqueKeys(statusKeyword, RT.get(response, statusKeyword),
							headersKeyword, RT.get(response, headersKeyword), bodyKeyword, RT.get(response, bodyKeyword))));
		}
		return out.persistent();
	}
}
