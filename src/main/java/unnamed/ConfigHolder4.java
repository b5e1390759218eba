package unnamed;

/**
 * Only stores the session config manager; this class declares no methods of its own.
 */
public final class ConfigHolder4 implements ConfigSource {

    private final SessionConfigManager config;

    public ConfigHolder4(SessionConfigManager config) {
        this.config = config;
    }
}
