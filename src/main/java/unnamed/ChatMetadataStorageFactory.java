/*
 * Builds ChatMetadataStorage instances for Dagger, pulling the KeyValueStorage from the injected
 * provider only when get is called.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatMetadataStorageFactory implements Factory<ChatMetadataStorage> {
    private final Provider<KeyValueStorage> keyValueStorageProvider;

    private ChatMetadataStorageFactory(Provider<KeyValueStorage> provider) {
        this.keyValueStorageProvider = provider;
    }

    public static ChatMetadataStorageFactory create(Provider<KeyValueStorage> provider) {
        return new ChatMetadataStorageFactory(provider);
    }

    @Override
    public final ChatMetadataStorage get() {
        // Each call constructs a new storage, and the storage's constructor rejects a null
        // KeyValueStorage.
        return new ChatMetadataStorage(keyValueStorageProvider.get());
    }
}
