/*
 * Dagger factory returning a new ChannelsStorage on each get(), built around the KeyValueStorage
 * the provider supplies then; create() is the only way to obtain the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelsStorageFactory implements Factory<ChannelsStorage> {
    private final Provider<KeyValueStorage> keyValueStorage;

    private ChannelsStorageFactory(Provider<KeyValueStorage> provider) {
        this.keyValueStorage = provider;
    }

    public static ChannelsStorageFactory create(Provider<KeyValueStorage> provider) {
        return new ChannelsStorageFactory(provider);
    }

    @Override
    public final ChannelsStorage get() {
        return new ChannelsStorage(this.keyValueStorage.get());
    }
}
