package unnamed;

import dagger.internal.Factory;

/**
 * create shares one factory, and get returns a new DurationFormatter each time.
 */
public final class DurationFormatterFactory implements Factory<DurationFormatter> {
    private static final DurationFormatterFactory INSTANCE = new DurationFormatterFactory();

    /**
     * Creates a factory for {@link DurationFormatter}.
     *
     * @return factory for producing {@link DurationFormatter}
     */
    public static DurationFormatterFactory create() {
        return INSTANCE;
    }

    @Override
    public final DurationFormatter get() {
        return new DurationFormatter();
    }
}
