package unnamed;

import dagger.internal.Factory;

public final class PingTimingConfigFactory
        implements Factory<PingTimingConfig> {
    private static final PingTimingConfigFactory INSTANCE = new PingTimingConfigFactory();

    /**
     * Returns a new PingTimingConfig with default values on every call. Only the factory is shared.
     */
    @Override
    public final PingTimingConfig get() {
        return new PingTimingConfig();
    }

    public static PingTimingConfigFactory create() {
        return INSTANCE;
    }
}
