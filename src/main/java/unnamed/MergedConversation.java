package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ConversationInteraction;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * <p>
 * This class expands a regular {@link Conversation} to add an extra {@link
 * Conversation} to it. The second conversation will be fully hidden and only
 * interactions will be forwarded to it. Also the messages from the second
 * conversation will be displayed inside the outer conversation.
 * </p>
 * <p>
 * If the first conversation has type 1 it is the outer conversation and the
 * other one is the inner conversation; otherwise the roles are swapped.
 * </p>
 */
public final class MergedConversation extends ConversationWrapper {

    private final Conversation secondary;
    private final ChatSession chatSession;
    private final ChatBusDispatcher eventBus;

    MergedConversation(Conversation conversation,
            Conversation secondConversation,
            ChatBusDispatcher eventBus,
            ChatSession chatSession) {
        super(conversation.getType() == 1 ? conversation : secondConversation, new MergedMessages(conversation, secondConversation), eventBus, chatSession);
        this.chatSession = chatSession;
        this.eventBus = eventBus;

        if (conversation.getType() == 1) {
            secondary = secondConversation;
        } else {
            secondary = conversation;
        }
    }

    /**
     * On close both conversations are closed.
     */
    @Override
    public final void close() {
        super.close();
        chatSession.closeConversation(secondary.getConversationId());
    }

    @Override
    public final boolean isAvailable() {
        return super.isAvailable() || secondary.isStale();
    }

    @Override
    public final boolean isBlocked() {
        return super.isBlocked() || secondary.hasMoreHistory();
    }

    @Override
    public final void deleteHistory() {
        super.deleteHistory();
        final ConversationInteraction.DeleteConversationHistoryEvent deleteEvent
                = new ConversationInteraction.DeleteConversationHistoryEvent(secondary.getConversationId());
        this.eventBus.post(deleteEvent);
    }

    @Override
    public final void removeUndeliveredMessage(final String messageId) {
        super.removeUndeliveredMessage(messageId);
        final ConversationInteraction.RemoveUndeliveredChatMessage removeUndeliveredMessageEvent
                = new ConversationInteraction.RemoveUndeliveredChatMessage(secondary.getConversationId(), messageId);
        this.eventBus.post(removeUndeliveredMessageEvent);
    }

    @Override
    public final boolean isMuted() {
        return super.isMuted() || secondary.isMuted();
    }

    @Override
    public final String getSubtitle() {
        final ChatMessage message = this.unreadState.messages.first();
        if (message != null) {
            return message.getXmppTimestamp();
        } else {
            return "";
        }
    }

    @Override
    public final boolean isPersistent() {
        return super.isPersistent() || secondary.isMultiParty();
    }

    @Override
    public final boolean matchesId(final ConversationId conversationId) {
        return super.matchesId(conversationId) || secondary.getConversationId().equals(conversationId);
    }

    @Override
    public final Optional<String> getOptionalPhoneNumber() {
        return Optional.of(secondary.getConversationId().getMsisdn());
    }

    @Override
    public final Collection<ConversationId> getConversationIds() {
        return Arrays.asList(conversationData.getConversationId(), secondary.getConversationId());
    }

    @Override
    public final void markAsRead() {
        super.markAsRead();
        chatSession.setConversationOpen(secondary.getConversationId(), true);
    }

    @Override
    public final boolean isIndividual() {
        return true;
    }

    /**
     * Intermediate class for pulling in the messages from the second
     * conversation.
     */
    static final class MergedMessages extends ConversationMessages {

        private final Conversation secondary;

        MergedMessages(final Conversation primary,
                Conversation secondary) {
            super(primary);
            this.secondary = secondary;
            refreshMessages();
        }

        /**
         * When adding messages we only add them to the primary instance and
         * copy over the messages from the second one.
         *
         * @param messageList All messages to add
         */
        @Override
        public final void addMessages(List<ChatMessage> messageList) {
            super.addMessages(messageList);
            refreshMessages();
        }

        /**
         * Copies the messages from the second Conversation object to add them
         * to the first being displayed.
         */
        private void refreshMessages() {
            messages.addAll(secondary.copyMessages());
        }

        @Override
        final void syncUnreadCount() {
            this.unreadCount = conversationData.unreadCount + secondary.unreadCount;
        }
    }
}
