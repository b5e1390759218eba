/*
 * Dagger factory that makes a new RemoveConversationByConversationId on each get call, using
 * whatever repository its provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoveConversationByConversationIdFactory implements Factory<RemoveConversationByConversationId> {
    private final Provider<ConversationsRepository> conversationsRepositoryProvider;
    
    @Override
    public final RemoveConversationByConversationId get() {
        return new RemoveConversationByConversationId(conversationsRepositoryProvider.get());
    }
    
    private RemoveConversationByConversationIdFactory(Provider<ConversationsRepository> conversationsRepositoryProvider) {
        this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    }
    
    /**
     * The only way to get a factory, since the constructor is private.
     */
    public static RemoveConversationByConversationIdFactory create(Provider<ConversationsRepository> conversationsRepositoryProvider) {
        return new RemoveConversationByConversationIdFactory(conversationsRepositoryProvider);
    }
}
