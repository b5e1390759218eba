package unnamed;

/**
 * Factory whose get() builds a new ChannelsConfigRepository each time; nothing is cached here.
 */
public final class ChannelsConfigRepositoryFactory implements mdq<ChannelsConfigRepository> {
    private final mlg<ChannelsConfigStorage> channelsConfigStorage;

    private ChannelsConfigRepositoryFactory(mlg<ChannelsConfigStorage> provider) {
        this.channelsConfigStorage = provider;
    }

    /**
     * Static creator, since the constructor is private.
     */
    public static ChannelsConfigRepositoryFactory create(mlg<ChannelsConfigStorage> provider) {
        return new ChannelsConfigRepositoryFactory(provider);
    }

    @Override
    public final ChannelsConfigRepository get() {
        return new ChannelsConfigRepository(this.channelsConfigStorage.get());
    }
}
