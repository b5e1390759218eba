/*
 * Dagger factory that holds one Provider per DeleteConversationHistory constructor argument and
 * resolves all four on each get(), so every call builds a new use case from whatever instances the
 * providers hand out at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.chat.provider.ChatStateProvider;

/**
 * Creates a new DeleteConversationHistory per get(), adding ChatBusDispatcher to the three dependencies the
 * provider factory uses.
 */
public final class DeleteConversationHistoryFactory implements Factory<DeleteConversationHistory> {
    private final Provider<ChatConversationRepository> conversationDataProvider;
    private final Provider<ConversationsRepository> conversationsRepository;
    private final Provider<ChatStateProvider> chatStateProvider;
    private final Provider<ChatBusDispatcher> chatCore;

    /**
     * Private, so instances come only from create().
     */
    private DeleteConversationHistoryFactory(Provider<ChatConversationRepository> conversationDataProvider, Provider<ConversationsRepository> conversationsRepository, Provider<ChatStateProvider> chatStateProvider, Provider<ChatBusDispatcher> chatCore) {
        this.conversationDataProvider = conversationDataProvider;
        this.conversationsRepository = conversationsRepository;
        this.chatStateProvider = chatStateProvider;
        this.chatCore = chatCore;
    }

    /**
     * Takes the providers by position, in the same order as the use case's constructor parameters.
     */
    public static DeleteConversationHistoryFactory create(Provider<ChatConversationRepository> provider1, Provider<ConversationsRepository> provider2, Provider<ChatStateProvider> provider3, Provider<ChatBusDispatcher> provider4) {
        return new DeleteConversationHistoryFactory(provider1, provider2, provider3, provider4);
    }

    @Override
    public final DeleteConversationHistory get() {
        Provider<ChatConversationRepository> provider = this.conversationDataProvider;
        Provider<ConversationsRepository> provider2 = this.conversationsRepository;
        Provider<ChatStateProvider> provider3 = this.chatStateProvider;
        Provider<ChatBusDispatcher> provider4 = this.chatCore;
        return new DeleteConversationHistory(provider.get(), provider2.get(), provider3.get(), provider4.get());
    }
}
