package unnamed;

/** How the crash reporter is set up for this build: whether it reports, its release stage, key and brand. */
public final class BugsnagConfig {
    public final boolean enabled;
    public final String releaseStage;
    public final String apiKey;
    public final String brand;

    public BugsnagConfig(boolean enabled, String releaseStage, String apiKey, String brand) {
        this.enabled = enabled;
        this.releaseStage = releaseStage;
        this.apiKey = apiKey;
        this.brand = brand;
    }
}
