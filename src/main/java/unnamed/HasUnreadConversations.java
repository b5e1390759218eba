package unnamed;

import com.elrefen.deferred.Promise;

/** Whether any of the chat's conversations has unread messages (the conversations tab's marker). */
public final class HasUnreadConversations {
    private final ChatConversationRepository conversationRepository;
    private final DeferredFactory deferredFactory;

    public HasUnreadConversations(ChatConversationRepository conversationRepository, DeferredFactory deferredFactory) {
        this.conversationRepository = conversationRepository;
        this.deferredFactory = deferredFactory;
    }

    public final Promise<Boolean, Throwable, Void> invoke() {
        boolean unread = false;
        for (Conversation conversation : conversationRepository.getConversations()) {
            unread |= conversation.getUnreadCount() > 0;
        }
        return deferredFactory.resolvedWith(unread);
    }
}
