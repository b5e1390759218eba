/*
 * Fills in the participant of each conversation preview and logs how long each lookup and the
 * whole pass took. For each preview, a participant id is chosen from the last message's author and
 * from the kind of conversation id. That id is resolved through ChatDataManager.getParticipant and
 * written into the preview's participant field. The input previews are changed in place, and the
 * same objects are returned in the same order in a new list.
 */
package unnamed;

import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.commons.log.Logger;

import java.util.ArrayList;
import java.util.List;

public final class ConversationReducer {
    @Deprecated
    public static final Companion Companion = new Companion((byte) 0);
    private final ChatDataManager chatDataManager;
    private final ParticipantIdResolver participantIdResolver;
    private final Clock timeProvider;

    public ConversationReducer(ChatDataManager chatDataManager, ParticipantIdResolver participantIdFactory, Clock timeProvider) {
        this.chatDataManager = chatDataManager;
        this.participantIdResolver = participantIdFactory;
        this.timeProvider = timeProvider;
    }

    public final List<ConversationPreview> reduce(List<? extends ConversationPreview> previews) {
        long startTime = Clock.nanoTimeMillis();
        List<ConversationPreview> result = new ArrayList<>(previews.size());
        for (ConversationPreview conversationPreview : previews) {
            long startParticipantFilling = Clock.nanoTimeMillis();
            ConversationId conversationId = conversationPreview.conversationId;
            ChatMessage chatMessage = conversationPreview.lastMessage;
            String str = null;
            MessageAuthor author;
            String authorId;
            // A preview with no last message, or with a message that has no author, leaves both
            // authorId and authorType null.
            if (chatMessage != null && (author = chatMessage.getAuthor()) != null) {
                authorId = author.authorId;
            } else {
                authorId = null;
            }
            ChatMessage chatMessage2 = conversationPreview.lastMessage;
            MessageAuthor author2;
            AuthorType authorType;
            if (chatMessage2 != null && (author2 = chatMessage2.getAuthor()) != null) {
                authorType = author2.authorType;
            } else {
                authorType = null;
            }
            // Bot messages resolve to the author; otherwise the conversation kind decides the participant
            ParticipantId participantId = authorType == AuthorType.BOT ? this.participantIdResolver.forConversationKey(authorId)
                    : conversationId.isUser() ? this.participantIdResolver.forUserId(conversationId.getUserId())
                    : conversationId.isHidden() ? this.participantIdResolver.getLocalParticipantId()
                    : conversationId.isMsisdn() ? this.participantIdResolver.forRoomId(conversationId.getMsisdn())
                    : conversationId.isGroup() ? this.participantIdResolver.forUserId(authorId) : null;
            // A null id stays empty, so the preview's participant is set to null, overwriting any
            // earlier value.
            ConversationInfo participant = (ConversationInfo) OptionalKt.toOptional(participantId)
                    .map(id -> this.chatDataManager.getParticipant(id)).orElse(null);
            conversationPreview.participant = participant;
            long elapsedTime = Clock.nanoTimeMillis() - startParticipantFilling;
            StringBuilder sb = new StringBuilder("set participant name = ");
            if (participant != null) {
                str = participant.getSubtitle();
            }
            Logger.d("ConversationReducer", sb.append(str).append(" to conversation = ").append(conversationPreview.conversationId).append(" ;; took ").append(elapsedTime).append(" ms").toString());
            result.add(conversationPreview);
        }
        Logger.d("ConversationReducer", "fill participant in previews took " + (Clock.nanoTimeMillis() - startTime) + " ms");
        return result;
    }

    static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
