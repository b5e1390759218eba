/*
 * Dagger factory that builds a new NotifyConversationCreatedOrDeleted on each get call, taking a
 * ChatBusDispatcher from its provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotifyConversationCreatedOrDeletedFactory implements Factory<NotifyConversationCreatedOrDeleted> {
    private final Provider<ChatBusDispatcher> chatCoreProvider;
    
    @Override
    public final NotifyConversationCreatedOrDeleted get() {
        return new NotifyConversationCreatedOrDeleted(chatCoreProvider.get());
    }
    
    private NotifyConversationCreatedOrDeletedFactory(Provider<ChatBusDispatcher> chatCoreProvider) {
        this.chatCoreProvider = chatCoreProvider;
    }
    
    /**
     * The only way to get a factory, since the constructor is private; each call makes a new
     * factory.
     */
    public static NotifyConversationCreatedOrDeletedFactory create(Provider<ChatBusDispatcher> chatCoreProvider) {
        return new NotifyConversationCreatedOrDeletedFactory(chatCoreProvider);
    }
}
