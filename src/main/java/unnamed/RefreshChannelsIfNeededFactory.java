/*
 * Dagger factory for RefreshChannelsIfNeeded. create stores a channels repository provider and a
 * conversation-ids use case provider; each get call reads both and builds a new instance from
 * their current values.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefreshChannelsIfNeededFactory implements Factory<RefreshChannelsIfNeeded> {
    private final Provider<ChannelsRepository> channelsRepositoryProvider;

    private final Provider<GetChannelsConversationIds> conversationIdsUseCaseProvider;

    /**
     * Private, so instances come only from create.
     */
    private RefreshChannelsIfNeededFactory(Provider<ChannelsRepository> channelsRepositoryProvider, Provider<GetChannelsConversationIds> conversationIdsUseCaseProvider) {
        this.channelsRepositoryProvider = channelsRepositoryProvider;
        this.conversationIdsUseCaseProvider = conversationIdsUseCaseProvider;
    }

    @Override
    public RefreshChannelsIfNeeded get() {
        // The RefreshChannelsIfNeeded constructor rejects null arguments through Kotlin parameter
        // checks, so a provider that returns null makes this call throw.
        return new RefreshChannelsIfNeeded(this.channelsRepositoryProvider.get(), this.conversationIdsUseCaseProvider.get());
    }

    public static RefreshChannelsIfNeededFactory create(Provider<ChannelsRepository> channelsRepositoryProvider, Provider<GetChannelsConversationIds> conversationIdsUseCaseProvider) {
        return new RefreshChannelsIfNeededFactory(channelsRepositoryProvider, conversationIdsUseCaseProvider);
    }
}
