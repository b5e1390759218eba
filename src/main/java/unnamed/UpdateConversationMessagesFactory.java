/*
 * Supplies UpdateConversationMessages to Dagger from a ConversationsRepository provider and a
 * MessagesRepository provider, asked only when get runs.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateConversationMessagesFactory implements Factory<UpdateConversationMessages> {
    private final Provider<ConversationsRepository> conversationsRepositoryProvider;
    private final Provider<MessagesRepository> messagesRepositoryProvider;

    private UpdateConversationMessagesFactory(Provider<ConversationsRepository> provider, Provider<MessagesRepository> provider2) {
        this.conversationsRepositoryProvider = provider;
        this.messagesRepositoryProvider = provider2;
    }

    /**
     * The first provider feeds conversations and the second messages, in the use case's
     * constructor order.
     */
    public static UpdateConversationMessagesFactory create(Provider<ConversationsRepository> provider, Provider<MessagesRepository> provider2) {
        return new UpdateConversationMessagesFactory(provider, provider2);
    }

    @Override
    public final UpdateConversationMessages get() {
        // Both providers are asked on every call, and the use case rejects a null from either one.
        return new UpdateConversationMessages(conversationsRepositoryProvider.get(), messagesRepositoryProvider.get());
    }
}
