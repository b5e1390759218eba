package unnamed;

/**
 * Builds a new ChannelsStorage on each get(); the factory holds no instance.
 */
public final class ChannelsStorageFactory implements mdq<ChannelsStorage> {
    private final mlg<KeyValueStorage> keyValueStorage;

    private ChannelsStorageFactory(mlg<KeyValueStorage> provider) {
        this.keyValueStorage = provider;
    }

    public static ChannelsStorageFactory create(mlg<KeyValueStorage> provider) {
        return new ChannelsStorageFactory(provider);
    }

    @Override
    public final ChannelsStorage get() {
        return new ChannelsStorage(this.keyValueStorage.get());
    }
}
