package unnamed;

/**
 * The config is fetched on every call; an absent region code becomes null.
 */
public final class ConfigStringProvider implements RegionProvider {
    private final GetMVNOSessionConfig configProvider;
    public ConfigStringProvider(GetMVNOSessionConfig getMVNOSessionConfig) {
        this.configProvider = getMVNOSessionConfig;
    }
    @Override
    public final String getRegionCode() {
        return configProvider.getConfig().hint.orElse(null);
    }

}
