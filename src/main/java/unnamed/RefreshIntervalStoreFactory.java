package unnamed;

/**
 * Each get wraps the storage the provider currently returns in a new RefreshIntervalStore.
 */
public final class RefreshIntervalStoreFactory implements mdq<RefreshIntervalStore> {
    private final mlg<KeyValueStorage> settingsProvider;

    private RefreshIntervalStoreFactory(mlg<KeyValueStorage> provider) {
        settingsProvider = provider;
    }

    public static RefreshIntervalStoreFactory create(mlg<KeyValueStorage> provider) {
        return new RefreshIntervalStoreFactory(provider);
    }

    @Override
    public final RefreshIntervalStore get() {
        mlg<KeyValueStorage> provider = settingsProvider;
        return new RefreshIntervalStore(provider.get());
    }
}
