package unnamed;

public final class ChatMetadataStorageFactory implements mdq<ChatMetadataStorage> {
    private final mlg<KeyValueStorage> keyValueStorageProvider;

    private ChatMetadataStorageFactory(mlg<KeyValueStorage> provider) {
        this.keyValueStorageProvider = provider;
    }

    public static ChatMetadataStorageFactory create(mlg<KeyValueStorage> provider) {
        return new ChatMetadataStorageFactory(provider);
    }

    @Override
    public final ChatMetadataStorage get() {
        // Each get() makes a separate ChatMetadataStorage around the KeyValueStorage the provider
        // returns at that moment.
        return new ChatMetadataStorage(keyValueStorageProvider.get());
    }
}
