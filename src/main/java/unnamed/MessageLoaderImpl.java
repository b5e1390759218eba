/*
 * Starts a load on the shared elements loader and returns the promise that the loader settles.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

public final class MessageLoaderImpl implements MessageLoader {
    private final ConversationElementsLoader store;

    public MessageLoaderImpl(ConversationElementsLoader store) {
        this.store = store;
    }

    @Override
    public final Promise<ConversationElementsPage, Exception, Void> loadMessages(ConversationId conversationId, int offset, int maxMessages) {
        Deferred2 deferred = store.deferredFactory.createDeferred();
        // The new pending load replaces any previous one in the store before loading begins; the
        // returned deferred is read back from the store after loadConversation.
        store.conversationState = new PendingLoad(conversationId, deferred, offset);
        store.loadConversation(conversationId, offset, maxMessages);
        return store.conversationState.deferred;
    }
}
