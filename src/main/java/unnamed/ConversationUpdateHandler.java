package unnamed;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.commons.log.Logger;
import com.elrefen.xmpp.XmppEvent;

/**
 * Holds what the session needs to take a message receipt in: the local user, the conversations,
 * the stored messages and their update, and the buses the result is told on.
 */
public final class ConversationUpdateHandler {
    public final ContactRoster userIdentity;
    public final ChatConversationRepository conversationStore;
    public final MessagesRepository messageStore;
    public final UpdateConversationMessages messageUpdater;
    public final JobEventListener chatEventBus;
    public final ChatBusDispatcher eventBus;

    public ConversationUpdateHandler(ContactRoster userIdentity, ChatConversationRepository conversationStore, MessagesRepository messageStore, UpdateConversationMessages messageUpdater, JobEventListener chatEventBus, ChatBusDispatcher eventBus) {
        this.userIdentity = userIdentity;
        this.conversationStore = conversationStore;
        this.messageStore = messageStore;
        this.messageUpdater = messageUpdater;
        this.chatEventBus = chatEventBus;
        this.eventBus = eventBus;
    }

    /** The receipt names a message that is not stored. */
    public final void onReceiptFailed(XmppEvent.MessageReceiptReceived received) {
        Logger.w("ReceiptReceivedHandler", "No stored message for the receipt of " + received.from + ", messageId: " + received.messageId);
    }

    /** The message's new state is stored: the conversation's screens hear of the receipt. */
    public final void onUpdateDone(Conversation conversation) {
        eventBus.post(new ChatEvent.MessageRecipientReceived(conversation.getConversationId()));
    }
}
