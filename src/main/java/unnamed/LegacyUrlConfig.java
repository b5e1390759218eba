package unnamed;

/**
 * The three hosts of the legacy API; LegacyAndroidModule lets the HTTP client reach each of them.
 */
public final class LegacyUrlConfig {
    public final String primaryHostUrl;
    public final String secondaryHostUrl;
    public final String tertiaryHostUrl;

    public LegacyUrlConfig(String primaryHostUrl, String secondaryHostUrl, String tertiaryHostUrl) {
        this.primaryHostUrl = primaryHostUrl;
        this.secondaryHostUrl = secondaryHostUrl;
        this.tertiaryHostUrl = tertiaryHostUrl;
    }
}
