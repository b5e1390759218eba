/*
 * Dagger factory that creates a new TelecomCallIntentFactory on each get, passing it the
 * AndroidInfo its provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TelecomCallIntentFactoryProvider implements Factory<TelecomCallIntentFactory> {
    private final Provider<AndroidInfo> versionCheckerProvider;

    private TelecomCallIntentFactoryProvider(Provider<AndroidInfo> provider) {
        this.versionCheckerProvider = provider;
    }

    /**
     * This is the only way to build the factory, because the constructor is private.
     */
    public static TelecomCallIntentFactoryProvider create(Provider<AndroidInfo> provider) {
        return new TelecomCallIntentFactoryProvider(provider);
    }

    @Override
    public final TelecomCallIntentFactory get() {
        return new TelecomCallIntentFactory(this.versionCheckerProvider.get());
    }
}
