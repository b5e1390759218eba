/*
 * Supplies KeyValueStorageProvider to Dagger, wrapping the KeyValueStorage its provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KeyValueStorageProviderFactory implements Factory<KeyValueStorageProvider> {
    private final Provider<KeyValueStorage> keyValueStorageProvider;

    private KeyValueStorageProviderFactory(Provider<KeyValueStorage> provider) {
        this.keyValueStorageProvider = provider;
    }

    public static KeyValueStorageProviderFactory create(Provider<KeyValueStorage> provider) {
        return new KeyValueStorageProviderFactory(provider);
    }

    @Override
    public final KeyValueStorageProvider get() {
        // Nothing is cached: each get asks the provider again and constructs a new
        // KeyValueStorageProvider around the result.
        return new KeyValueStorageProvider(keyValueStorageProvider.get());
    }
}
