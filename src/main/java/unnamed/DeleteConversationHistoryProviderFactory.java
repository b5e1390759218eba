/*
 * Dagger factory that keeps three providers and builds a new DeleteConversationHistoryProvider
 * from their current values on every get(); nothing is cached between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.chat.provider.ChatStateProvider;

/**
 * Yields a fresh DeleteConversationHistoryProvider per get(); no ChatBusDispatcher is involved.
 */
public final class DeleteConversationHistoryProviderFactory implements Factory<DeleteConversationHistoryProvider> {
    private final Provider<ChatConversationRepository> conversationDataProvider;
    private final Provider<ConversationsRepository> conversationsRepository;
    private final Provider<ChatStateProvider> chatStateProvider;

    /**
     * Reachable only through create(), which passes the providers through unchanged.
     */
    private DeleteConversationHistoryProviderFactory(Provider<ChatConversationRepository> conversationDataProvider, Provider<ConversationsRepository> conversationsRepository, Provider<ChatStateProvider> chatStateProvider) {
        this.conversationDataProvider = conversationDataProvider;
        this.conversationsRepository = conversationsRepository;
        this.chatStateProvider = chatStateProvider;
    }

    /**
     * Argument order is repository, conversations repository, then state provider, the same order
     * get() passes to the constructor.
     */
    public static DeleteConversationHistoryProviderFactory create(Provider<ChatConversationRepository> provider1, Provider<ConversationsRepository> provider2, Provider<ChatStateProvider> provider3) {
        return new DeleteConversationHistoryProviderFactory(provider1, provider2, provider3);
    }

    @Override
    public final DeleteConversationHistoryProvider get() {
        Provider<ChatConversationRepository> provider = this.conversationDataProvider;
        Provider<ConversationsRepository> provider2 = this.conversationsRepository;
        Provider<ChatStateProvider> provider3 = this.chatStateProvider;
        return new DeleteConversationHistoryProvider(provider.get(), provider2.get(), provider3.get());
    }
}
