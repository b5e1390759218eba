package unnamed;

import dagger.internal.Factory;

public final class PingConfigFactory
        implements Factory<PingConfig2> {
    private static final PingConfigFactory INSTANCE = new PingConfigFactory();

    /**
     * Returns a new PingConfig2 with default values on every call. Only the factory is shared.
     */
    @Override
    public final PingConfig2 get() {
        return new PingConfig2();
    }

    public static PingConfigFactory create() {
        return INSTANCE;
    }
}
