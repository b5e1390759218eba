package unnamed;

/** Signs a request with the current access token, when there is one. */
public final class AuthHeaderInjector {
	private final CredentialsRepository credentialsHolder;

	public AuthHeaderInjector(final CredentialsRepository credentialsHolder) {
		this.credentialsHolder = credentialsHolder;
	}

	public void inject(final HttpRequest2 request) {
		final Credentials credentials = credentialsHolder.getCredentials();
		if (credentials != null && credentials.accessToken != null) {
			request.headers.put("Authorization", "Bearer " + credentials.accessToken);
		}
	}
}
