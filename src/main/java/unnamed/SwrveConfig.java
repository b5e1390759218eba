package unnamed;

/**
 * Swrve's settings for this build: the app id and API key it reports under, and whether it is on.
 */
public final class SwrveConfig {
    public final int appId;
    public final String apiKey;
    public final boolean enabled;

    public SwrveConfig(int appId, String apiKey, boolean enabled) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.enabled = enabled;
    }
}
