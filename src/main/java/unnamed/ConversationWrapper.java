package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ConversationInteraction;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.Collections;

/**
 * A conversation as the chat screen sees it: the stored conversation, the messages shown for it,
 * and what the user does with it, which goes to the chat's bus and session. Groups and support
 * chats have their own kinds; a merged conversation shows two conversations as one.
 */
public class ConversationWrapper {

    protected final Conversation conversationData;
    public final ConversationMessages unreadState;
    private final ChatBusDispatcher eventBus;
    private final ChatSession chatSession;

    ConversationWrapper(Conversation conversation, ConversationMessages messages,
            ChatBusDispatcher eventBus, ChatSession chatSession) {
        this.conversationData = conversation;
        this.unreadState = messages;
        this.eventBus = eventBus;
        this.chatSession = chatSession;
    }

    public ConversationWrapper(Conversation conversation, ChatBusDispatcher eventBus, ChatSession chatSession) {
        this(conversation, new ConversationMessages(conversation), eventBus, chatSession);
    }

    public final ConversationId getConversationId() {
        return conversationData.getConversationId();
    }

    public Collection<ConversationId> getConversationIds() {
        return Collections.singletonList(getConversationId());
    }

    public boolean matchesId(ConversationId conversationId) {
        return getConversationId().equals(conversationId);
    }

    /** The kind of conversation, read off its id; null for none of the screen's kinds. */
    public final ConversationType getConversationType() {
        return ConversationType.fromType(getConversationId().getKindId());
    }

    public GroupType getGroupType() {
        return null;
    }

    public boolean isReadOnlyGroup() {
        return false;
    }

    /** Whether the user takes full part: always, but in a group he is no member of. */
    public boolean isFull() {
        return true;
    }

    public boolean isIndividual() {
        return !conversationData.isMultiParty();
    }

    public final Jid getRemoteJid() {
        return conversationData.getRemoteJid();
    }

    public final ChatAvatar getAvatar() {
        return conversationData.getAvatar();
    }

    public final String getTitle() {
        return conversationData.getTitle();
    }

    public final int getMessageCount() {
        return conversationData.getMessages().size();
    }

    public boolean isMuted() {
        return conversationData.isMuted();
    }

    /** Whether its history is to be fetched again. */
    public boolean isAvailable() {
        return conversationData.isStale();
    }

    /** Whether older messages than those shown are left on the server. */
    public boolean isBlocked() {
        return conversationData.hasMoreHistory();
    }

    public boolean isPersistent() {
        return conversationData.isMultiParty();
    }

    /** The history cursor: the time stamp of the oldest message shown, from which older ones load. */
    public String getSubtitle() {
        return conversationData.getFirstXmppTimestamp();
    }

    /** The counterpart's phone number, where the conversation is with one. */
    public Optional<String> getOptionalPhoneNumber() {
        return isIndividual() ? Optional.ofNullable(getConversationId().getMsisdn()) : Optional.<String>empty();
    }

    public void close() {
        chatSession.closeConversation(getConversationId());
    }

    public void markAsRead() {
        chatSession.setConversationOpen(getConversationId(), true);
    }

    public void deleteHistory() {
        eventBus.post(new ConversationInteraction.DeleteConversationHistoryEvent(getConversationId()));
    }

    public void removeUndeliveredMessage(String messageId) {
        eventBus.post(new ConversationInteraction.RemoveUndeliveredChatMessage(getConversationId(), messageId));
    }

    /**
     * Sends the undelivered message again, under the new timestamp.
     */
    public void resendUndeliveredMessage(String messageId, String xmppTimestamp) {
        eventBus.post(new ConversationInteraction.ResendUndeliveredChatMessage(getConversationId(), messageId, xmppTimestamp));
    }
}
