package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Where the app's API and token requests go: the "Endpoint URL" tweak when it is set (the setting
 * that points the app at another server, such as the replacement on this machine), else the
 * endpoint that the server's config named.
 */
public final class EndpointConfigRepository implements EndpointProvider {
    private final TweakStorage tweaks;
    public String endpointFromServerConfig;

    public EndpointConfigRepository(TweakStorage tweaks) {
        this.tweaks = tweaks;
    }

    public final String getEndpoint() {
        return (String) tweaks.getOptionalValue(TweakId.API_SERVER).orElse(endpointFromServerConfig);
    }

    @Override
    public String getApiUrl() {
        return getEndpoint();
    }

    /** The OAuth 2 token endpoint beside the API. */
    @Override
    public String getAuthServerUrl() {
        return getEndpoint() + "/oauth2/token";
    }

    /** Where the analytics SDK uploads beside the API; it ends in a query string that its callers extend. */
    public String getUploadEndpoint() {
        return getEndpoint() + "/upload?";
    }
}
