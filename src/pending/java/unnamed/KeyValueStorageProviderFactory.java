package unnamed;

public final class KeyValueStorageProviderFactory implements mdq<KeyValueStorageProvider> {
    private final mlg<KeyValueStorage> keyValueStorageProvider;

    private KeyValueStorageProviderFactory(mlg<KeyValueStorage> provider) {
        this.keyValueStorageProvider = provider;
    }

    public static KeyValueStorageProviderFactory create(mlg<KeyValueStorage> provider) {
        return new KeyValueStorageProviderFactory(provider);
    }

    @Override
    public final KeyValueStorageProvider get() {
        // Each call builds a new KeyValueStorageProvider and asks the provider again, so nothing
        // is cached here.
        return new KeyValueStorageProvider(keyValueStorageProvider.get());
    }
}
