package unnamed;

import javax.inject.Provider;
import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.participants.ParticipantId;

/**
 * Makes the chat screen's view of a one-to-one conversation. A phone-number conversation with
 * someone who also uses the app is shown merged with the app conversation; any other is shown
 * alone. Groups and support chats get their own kinds (see ChatDataManager).
 */
public final class ConversationWrapperFactory {

    public final ChatBusDispatcher eventBus;
    public final ChatSession repository;
    private final Provider<ChatConversationRepository> conversations;
    private final ContactLookup contactLookup;

    public ConversationWrapperFactory(ChatBusDispatcher eventBus, ChatSession repository,
            Provider<ChatConversationRepository> conversations, ContactLookup contactLookup) {
        this.eventBus = eventBus;
        this.repository = repository;
        this.conversations = conversations;
        this.contactLookup = contactLookup;
    }

    public ConversationWrapper getOrCreateConversation(Conversation conversation, Optional<Conversation> other) {
        if (other.isPresent()) {
            return new MergedConversation(conversation, other.get(), eventBus, repository);
        }
        return new ConversationWrapper(conversation, eventBus, repository);
    }

    /**
     * The stored app conversation of the user behind a phone-number conversation; empty for any
     * other id, or when the number is nobody's in the app.
     */
    public Optional<Conversation> findConversationId(ConversationId conversationId) {
        String msisdn = conversationId.getMsisdn();
        if (msisdn == null) {
            return Optional.empty();
        }
        ParticipantId participantId = new ParticipantIdImpl(null, null, msisdn, ParticipantId.Type.MSISDN, null, null);
        Optional<ConversationInfo> participant = contactLookup.findParticipant(participantId);
        if (!participant.isPresent() || participant.get().getUserId() == null) {
            return Optional.empty();
        }
        return conversations.get().findConversation(ConversationId.ofUserId(participant.get().getUserId()));
    }
}
