package unnamed;

public final class ConfigSourceFactory implements mdq<ConfigSource> {
    private final mlg<KeyValueStorage> keyValueStorageProvider;

    private ConfigSourceFactory(mlg<KeyValueStorage> provider) {
        this.keyValueStorageProvider = provider;
    }

    /**
     * Creates a new ConfigSource per call from whatever KeyValueStorage the provider yields.
     */
    @Override
    public final ConfigSource get() {
        return new ConfigSource(this.keyValueStorageProvider.get());
    }

    public static ConfigSourceFactory create(mlg<KeyValueStorage> provider) {
        return new ConfigSourceFactory(provider);
    }
}
