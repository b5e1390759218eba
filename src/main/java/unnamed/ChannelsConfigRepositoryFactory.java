/*
 * Dagger factory that builds a new ChannelsConfigRepository on every get(), taking its
 * ChannelsConfigStorage from the provider at that moment; create() is the only way to obtain the
 * factory, because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelsConfigRepositoryFactory implements Factory<ChannelsConfigRepository> {
    private final Provider<ChannelsConfigStorage> channelsConfigStorage;

    private ChannelsConfigRepositoryFactory(Provider<ChannelsConfigStorage> provider) {
        this.channelsConfigStorage = provider;
    }

    public static ChannelsConfigRepositoryFactory create(Provider<ChannelsConfigStorage> provider) {
        return new ChannelsConfigRepositoryFactory(provider);
    }

    @Override
    public final ChannelsConfigRepository get() {
        return new ChannelsConfigRepository(this.channelsConfigStorage.get());
    }
}
