package unnamed;

import android.text.TextUtils;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.xmpp.data.Jid;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds what the session needs to take a received message in: the conversations, the chat API for
 * their history and groups, the message kinds, the connection, the message update, the buses and the
 * chat's settings (the longest message, the customer care's conversation).
 */
public final class ConversationUseCase {
    public final ChatConversationRepository conversationStore;
    public final ChatApi chatApi;
    public final MessageTypeDetector messageClassifier;
    public final ConnectionMonitor connectionMonitor;
    public final UpdateConversationMessages messageUpdater;
    public final JobEventListener chatEventBus;
    public final JobEventListener xmppActionBus;
    public final ChatBusDispatcher eventBus;
    public final Provider<XmppSettingsSource> configurationProvider;

    public ConversationUseCase(ChatConversationRepository conversationStore, ChatApi chatApi, MessageTypeDetector messageClassifier, ConnectionMonitor connectionMonitor, UpdateConversationMessages messageUpdater, JobEventListener chatEventBus, JobEventListener xmppActionBus, ChatBusDispatcher eventBus, Provider<XmppSettingsSource> configurationProvider) {
        this.conversationStore = conversationStore;
        this.chatApi = chatApi;
        this.messageClassifier = messageClassifier;
        this.connectionMonitor = connectionMonitor;
        this.messageUpdater = messageUpdater;
        this.chatEventBus = chatEventBus;
        this.xmppActionBus = xmppActionBus;
        this.eventBus = eventBus;
        this.configurationProvider = configurationProvider;
    }

    public static boolean hasText(String text) {
        return !TextUtils.isEmpty(text);
    }

    public final void notifyPreviewDataModified() {
        eventBus.post(new ChatEvent.PreviewDataModified());
    }

    /**
     * The received message is stored: it is told as a new message, the previews change, and its notification is
     * posted with the conversation's unread messages as they were when it came (the session stores only what the app
     * is not showing). A group's notification is named after the group (its title), as is the care conversation's;
     * another's after its author.
     */
    public final void onMessageStored(ConversationId conversationId, Jid jid, String groupTitle, List<ChatMessage> unread) {
        eventBus.post(new ChatEvent.MessageReceived(conversationId));
        notifyPreviewDataModified();
        if (!unread.isEmpty()) {
            MessageAuthor author = unread.get(unread.size() - 1).getAuthor();
            eventBus.post(new ChatEvent.ChatMessageNotification(conversationId, jid, author,
                    groupTitle != null ? groupTitle : author.getOptionalName().orElse(null), true, unread));
        }
    }
}
