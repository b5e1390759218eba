package unnamed;

import com.elrefen.chat.conversation.ConversationId;

import java.util.Collection;

public interface ConversationReadRequester {

    /** Callback for request errors. */
    interface ConversationReadCallback {
        /** Called when there is no network. */
        void noNetworkError();
    }

    /**
     * Only the no-network case is reported through the callback; success has no callback.
     */
    void markConversationsAsRead(Collection<ConversationId> conversationIds, ConversationReadCallback callback);
}
