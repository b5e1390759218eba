package unnamed;

public final class AutoLoginProvidersFactory
		implements mdq<AutoLoginProviders> {
	private final mlg<NoOpAutoLogin> noOpAutoLogin;
	private final mlg<HttpAutoLogin> httpAutoLogin;

	public AutoLoginProvidersFactory(mlg<NoOpAutoLogin> noOpAutoLogin,
			mlg<HttpAutoLogin> httpAutoLogin) {
		this.noOpAutoLogin = noOpAutoLogin;
		this.httpAutoLogin = httpAutoLogin;
	}

	/**
	 * Passes the providers through unchanged. A new AutoLoginProviders is built on every call.
	 */
	@Override public final AutoLoginProviders get() {
		return new AutoLoginProviders(noOpAutoLogin, httpAutoLogin);
	}
}
