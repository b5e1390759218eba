package unnamed;

import dagger.internal.Factory;

public final class PingConfigFactory
        implements Factory<PingTimingConfig> {
    private static final PingConfigFactory INSTANCE = new PingConfigFactory();

    /**
     * Returns a new PingTimingConfig with default values on every call. Only the factory is shared.
     */
    @Override
    public final PingTimingConfig get() {
        return new PingTimingConfig();
    }

    public static PingConfigFactory create() {
        return INSTANCE;
    }
}
