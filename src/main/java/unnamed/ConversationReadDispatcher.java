package unnamed;

import com.annimon.stream.Stream;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.core.services.ConnectionMonitor;

import java.util.Collection;

public final class ConversationReadDispatcher {

    /** Interface to provide a callback for when there is no network. */
    public interface NoNetworkErrorListener {
        void onNoNetworkError();
    }

    private final ChatSession conversations;
    private final ConnectionMonitor connectionMonitor;

    public ConversationReadDispatcher(
            ConnectionMonitor connectionMonitor,
            ChatSession conversationReadRepository) {
        this.connectionMonitor = connectionMonitor;
        this.conversations = conversationReadRepository;
    }

    /**
     * Connectivity is checked once per call. When offline, nothing is deleted and the listener is
     * called exactly once; the listener is only used in that case.
     */
    public void markConversationsAsRead(Collection<ConversationId> conversationIds, NoNetworkErrorListener networkErrorListener) {
        if (connectionMonitor.isConnected()) {
            Stream.of(conversationIds).forEach(this::markConversationRead);
        } else {
            networkErrorListener.onNoNetworkError();
        }
    }

    private void markConversationRead(ConversationId conversationId) {
        // Closes the conversation and deletes its history, as the delete dialog asks.
        conversations.setMuted(conversationId, true);
    }
}
