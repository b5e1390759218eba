/*
 * Holds one provider for each auto-login strategy, the no-op one and the HTTP one, so a caller can
 * get either one on demand.
 */
package unnamed;

import javax.inject.Provider;

public final class AutoLoginProviders {
	public final Provider<NoOpAutoLogin> noOpAutoLogin;
	public final Provider<HttpAutoLogin> httpAutoLogin;

	public AutoLoginProviders(Provider<NoOpAutoLogin> noOpAutoLogin, Provider<HttpAutoLogin> httpAutoLogin) {
		this.noOpAutoLogin = noOpAutoLogin;
		this.httpAutoLogin = httpAutoLogin;
	}
}
