package unnamed;

/** The server addresses the API's requests go to. */
public interface EndpointProvider {

	/** Base URL of the JSON API. */
	String getApiUrl();

	/** Base URL of the OAuth 2 token server. */
	String getAuthServerUrl();
}
