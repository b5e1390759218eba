/*
 * Converts a ConversationPreview into a ConversationSearchResult. map derives a participant id
 * from the kind of ConversationId and looks that participant up through chatDataManager. It then
 * hands the id, the preview title and the participant to the title and subtitle helpers. Those
 * results become the search tokens, and the remaining fields are copied from the preview
 * unchanged.
 */
package unnamed;

import com.annimon.stream.function.Function;
import kotlin.jvm.internal.Intrinsics;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.participants.ParticipantId;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ConversationPreviewToSearchResultMapper {
    /**
     * Read by the anonymous Function in buildChatParticipant through
     * ConversationPreviewToSearchResultMapper.this.
     */
    final ChatDataManager chatDataManager;
    private final ParticipantIdResolver participantIdFactory;

    public ConversationPreviewToSearchResultMapper(ChatDataManager chatDataManager, ParticipantIdResolver participantIdFactory) {
        Intrinsics.checkParameterIsNotNull(chatDataManager, "chatDataManager");
        Intrinsics.checkParameterIsNotNull(participantIdFactory, "participantIdFactory");
        this.chatDataManager = chatDataManager;
        this.participantIdFactory = participantIdFactory;
    }

    public final ConversationSearchResult map(ConversationPreview conversationPreview) {
        Intrinsics.checkParameterIsNotNull(conversationPreview, "conversationPreview");
        ConversationId conversationId = conversationPreview.conversationId;
        Optional<ConversationInfo> chatParticipant = buildChatParticipant(conversationId);
        String conversationTitle = ConversationTitleExtractor.generateConversationTitle(conversationId, conversationPreview.title, chatParticipant);
        Optional<String> conversationSubtitle = ConversationTitleDetailExtractor.generateConversationSubtitle(conversationId, chatParticipant);
        // Insertion order keeps the title as the first token, and the set drops a subtitle equal
        // to the title: title "Ana" with subtitle "Ana" gives the single token "Ana". A null title
        // is stored as the empty string.
        Set searchTokens = new LinkedHashSet();
        searchTokens.add(conversationTitle == null ? "" : conversationTitle);
        // Adds the subtitle only when it is present, so an absent subtitle leaves just the title
        // token.
        conversationSubtitle.ifPresent((Consumer2) new SearchTokenCollector(searchTokens));
        return new ConversationSearchResult(conversationTitle, searchTokens, conversationId, conversationSubtitle, conversationPreview.unreadCount, conversationPreview.chatAvatar, conversationPreview.lastMessage, chatParticipant, conversationPreview.conversationNumericType, conversationPreview.groupType);
    }

    /**
     * Yields an empty Optional when buildParticipantId finds no id, so chatDataManager is not
     * asked.
     */
    private Optional<ConversationInfo> buildChatParticipant(ConversationId conversationId) {
        Optional chatParticipant = buildParticipantId(conversationId).map(new Function<ParticipantId, ConversationInfo>() {
            @Override
            public ConversationInfo apply(ParticipantId participantId) {
                return ConversationPreviewToSearchResultMapper.this.chatDataManager.getParticipant(participantId);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(chatParticipant, "buildParticipantId(conve\u2026ChatParticipantById(it) }");
        return chatParticipant;
    }

    private Optional<ParticipantId> buildParticipantId(ConversationId conversationId) {
        // Checks run in the order user, hidden, msisdn, so an id that matches several takes the
        // first branch. A hidden id maps to the local participant and an msisdn goes to forRoomId.
        // Any other kind passes null to toOptional.
        return OptionalKt.toOptional(conversationId.isUser() ? participantIdFactory.forUserId(conversationId.getUserId()) : conversationId.isHidden() ?  participantIdFactory.getLocalParticipantId() : conversationId.isMsisdn() ? participantIdFactory.forRoomId(conversationId.getMsisdn())
                : null);
    }
}
