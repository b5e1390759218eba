/*
 * Immutable auto-login settings; HttpAutoLogin fetches from url. The constructor takes type before
 * url.
 */
package unnamed;

public final class AutoLoginRequestConfig {
	public final boolean supported;
	public final String url;
	public final String type;

	public AutoLoginRequestConfig(boolean supported, String type, String url) {
		this.supported = supported;
		this.type = type;
		this.url = url;
	}
}
