/*
 * Dagger factory producing a fresh ChannelsConfigStorage per get(), each wrapping whatever
 * KeyValueStorage the provider yields at that call; instances come only from create(), as the
 * constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelsConfigStorageFactory implements Factory<ChannelsConfigStorage> {
    private final Provider<KeyValueStorage> keyValueStorage;

    private ChannelsConfigStorageFactory(Provider<KeyValueStorage> provider) {
        this.keyValueStorage = provider;
    }

    public static ChannelsConfigStorageFactory create(Provider<KeyValueStorage> provider) {
        return new ChannelsConfigStorageFactory(provider);
    }

    @Override
    public final ChannelsConfigStorage get() {
        return new ChannelsConfigStorage(this.keyValueStorage.get());
    }
}
