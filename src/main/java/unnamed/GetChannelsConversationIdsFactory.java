/*
 * Builds GetChannelsConversationIds instances for Dagger by reading a conversations repository and
 * a deferred factory from two providers at the moment get is called, so the dependencies are
 * resolved then and not when the factory itself is created.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelsConversationIdsFactory implements Factory<GetChannelsConversationIds> {
    private final Provider<ConversationsRepository> conversationsRepositoryProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;

    private GetChannelsConversationIdsFactory(Provider<ConversationsRepository> conversationsRepositoryProvider, Provider<DeferredFactory> deferredFactoryProvider) {
        this.conversationsRepositoryProvider = conversationsRepositoryProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    /**
     * The constructor is private, so this static method is the way to obtain a factory; it only
     * stores both providers.
     */
    public static GetChannelsConversationIdsFactory create(Provider<ConversationsRepository> conversationsRepositoryProvider, Provider<DeferredFactory> deferredFactoryProvider) {
        return new GetChannelsConversationIdsFactory(conversationsRepositoryProvider, deferredFactoryProvider);
    }

    public final GetChannelsConversationIds get() {
        Provider conversationsRepositoryProvider = this.conversationsRepositoryProvider;
        Provider deferredFactoryProvider = this.deferredFactoryProvider;
        return new GetChannelsConversationIds((ConversationsRepository) conversationsRepositoryProvider.get(), (DeferredFactory) deferredFactoryProvider.get());
    }
}
