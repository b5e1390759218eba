/*
 * Dagger factory that builds a new ChannelsRepository on every get(), pulling a ChannelsStorage
 * and a ContentAPIClient from their providers at that moment, with no caching of its own. create()
 * is the only entry point because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelsRepositoryFactory implements Factory<ChannelsRepository> {
    private final Provider<ChannelsStorage> channelsStorage;
    private final Provider<ContentAPIClient> contentAPIClient;

    private ChannelsRepositoryFactory(Provider<ChannelsStorage> provider, Provider<ContentAPIClient> provider2) {
        this.channelsStorage = provider;
        this.contentAPIClient = provider2;
    }

    public static ChannelsRepositoryFactory create(Provider<ChannelsStorage> provider, Provider<ContentAPIClient> provider2) {
        return new ChannelsRepositoryFactory(provider, provider2);
    }

    @Override
    public final ChannelsRepository get() {
        return new ChannelsRepository(this.channelsStorage.get(), this.contentAPIClient.get());
    }
}
