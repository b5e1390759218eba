package unnamed;

/**
 * Builds a new ChannelsRepository on every get(), taking storage and client from the two sources
 * at that moment; nothing is cached.
 */
public final class ChannelsRepositoryFactory implements mdq<ChannelsRepository> {
    private final mlg<ChannelsStorage> channelsStorage;
    private final mlg<ContentAPIClient> contentAPIClient;

    private ChannelsRepositoryFactory(mlg<ChannelsStorage> provider, mlg<ContentAPIClient> provider2) {
        this.channelsStorage = provider;
        this.contentAPIClient = provider2;
    }

    public static ChannelsRepositoryFactory create(mlg<ChannelsStorage> provider, mlg<ContentAPIClient> provider2) {
        return new ChannelsRepositoryFactory(provider, provider2);
    }

    @Override
    public final ChannelsRepository get() {
        return new ChannelsRepository(this.channelsStorage.get(), this.contentAPIClient.get());
    }
}
