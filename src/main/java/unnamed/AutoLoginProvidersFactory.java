/*
 * Dagger factory that builds an AutoLoginProviders holder from the two injected strategy
 * providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutoLoginProvidersFactory
		implements Factory<AutoLoginProviders> {
	private final Provider<NoOpAutoLogin> noOpAutoLogin;
	private final Provider<HttpAutoLogin> httpAutoLogin;

	public AutoLoginProvidersFactory(Provider<NoOpAutoLogin> noOpAutoLogin,
			Provider<HttpAutoLogin> httpAutoLogin) {
		this.noOpAutoLogin = noOpAutoLogin;
		this.httpAutoLogin = httpAutoLogin;
	}

	/**
	 * Passes the providers themselves, not their results, so no strategy is created until the
	 * holder's user calls get; each call returns a new holder.
	 */
	@Override public final AutoLoginProviders get() {
		return new AutoLoginProviders(noOpAutoLogin, httpAutoLogin);
	}
}
