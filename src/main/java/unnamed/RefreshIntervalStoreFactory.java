/*
 * Dagger factory that builds a RefreshIntervalStore from a KeyValueStorage provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefreshIntervalStoreFactory implements Factory<RefreshIntervalStore> {
    private final Provider<KeyValueStorage> settingsProvider;

    private RefreshIntervalStoreFactory(Provider<KeyValueStorage> provider) {
        settingsProvider = provider;
    }

    public static RefreshIntervalStoreFactory create(Provider<KeyValueStorage> provider) {
        return new RefreshIntervalStoreFactory(provider);
    }

    @Override
    public final RefreshIntervalStore get() {
        Provider<KeyValueStorage> provider = settingsProvider;
        // A new store object is built on every call, but all of them use the same preference key,
        // so they read and write the same value.
        return new RefreshIntervalStore(provider.get());
    }
}
