/*
 * Holds a controller's config and the atom of proxies by name, which controller functions deref,
 * swap and reset.
 */
package brimefen.core.controller;

/** (deftype Controller [config proxies]) */
public final class Controller {
	public final Object config;
	public final Object proxies;

	public Controller(Object config, Object proxies) {
		this.config = config;
		this.proxies = proxies;
	}
}
