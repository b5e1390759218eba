package unnamed;

/**
 * Holds a provider for each auto-login strategy rather than built instances.
 */
public final class AutoLoginProviders {
	public final mlg<NoOpAutoLogin> noOpAutoLogin;
	public final mlg<HttpAutoLogin> httpAutoLogin;

	public AutoLoginProviders(mlg<NoOpAutoLogin> noOpAutoLogin, mlg<HttpAutoLogin> httpAutoLogin) {
		this.noOpAutoLogin = noOpAutoLogin;
		this.httpAutoLogin = httpAutoLogin;
	}
}
