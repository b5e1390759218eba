package unnamed;

import okhttp3.OkHttpClient;

/** The HTTP client and server addresses that token refreshes use. */
public final class Oauth2Client {
	final OkHttpClient okHttpClient;
	final EndpointProvider environment;

	public Oauth2Client(final OkHttpClient okHttpClient, final EndpointProvider environment) {
		this.okHttpClient = okHttpClient;
		this.environment = environment;
	}
}
