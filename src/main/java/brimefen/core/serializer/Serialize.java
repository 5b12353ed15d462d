package brimefen.core.serializer;

/** The interface of (defprotocol Serialize (->json [this])). */
public interface Serialize {
	Object __GT_json();
}
