package unnamed;

import dagger.internal.Factory;

/**
 * getInstance shares one factory, and get builds a new PlayerFactory each time.
 */
public final class AudioSourceAdapterFactory implements Factory<PlayerFactory> {
    private static final AudioSourceAdapterFactory INSTANCE = new AudioSourceAdapterFactory();

    /**
     * Creates a factory for {@link PlayerFactory}.
     *
     * @return factory for producing {@link PlayerFactory}
     */
    public static AudioSourceAdapterFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final PlayerFactory get() {
        return new PlayerFactory();
    }
}
