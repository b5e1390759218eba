/*
 * Dagger factory that holds one ChannelsConfigRepository provider and builds a new
 * SaveChannelsContentConfig on each get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveChannelsContentConfigFactory implements Factory<SaveChannelsContentConfig> {
    private final Provider<ChannelsConfigRepository> channelsConfigRepositoryProvider;

    private SaveChannelsContentConfigFactory(Provider<ChannelsConfigRepository> channelsConfigRepositoryProvider) {
        this.channelsConfigRepositoryProvider = channelsConfigRepositoryProvider;
    }

    @Override
    public SaveChannelsContentConfig get() {
        // A null repository from the provider fails the constructor's non-null parameter check.
        return new SaveChannelsContentConfig(this.channelsConfigRepositoryProvider.get());
    }

    public static SaveChannelsContentConfigFactory create(Provider<ChannelsConfigRepository> channelsConfigRepositoryProvider) {
        return new SaveChannelsContentConfigFactory(channelsConfigRepositoryProvider);
    }
}
