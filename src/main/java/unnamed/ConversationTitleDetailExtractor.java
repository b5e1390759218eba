package unnamed;


import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import kotlin.jvm.internal.Intrinsics;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;

@Metadata(mv={1, 1, 13}, d1="\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J$\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0006\u001a\u00020\u00072\u000e\b\u0002\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u0004J\u0018\u0010\n\u001a\u00020\u000b2\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0002\u00a8\u0006\f", d2={"Lcom/elrefen/chat/conversation/mapper/ConversationTitleDetailExtractor;", "", "()V", "generateConversationSubtitle", "Lcom/annimon/stream/Optional;", "", "conversationId", "Lcom/elrefen/chat/conversation/ConversationId;", "chatParticipant", "Lcom/elrefen/chat/conversation/ChatParticipant;", "shouldShowConversationTitleDetail", "", "chat_movistarARRelease"})
public final class ConversationTitleDetailExtractor {
    public static final ConversationTitleDetailExtractor INSTANCE = new ConversationTitleDetailExtractor();

    private ConversationTitleDetailExtractor() {
    }

    public static Optional<String> generateConversationSubtitle(final ConversationId conversationId, Optional<ConversationInfo> chatParticipant) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        Intrinsics.checkParameterIsNotNull(chatParticipant, "chatParticipant");
        Optional optional = chatParticipant.filter((Predicate)new Predicate() {
            @Override
            public final boolean test(Object object) {
                ConversationInfo participant = (ConversationInfo)object;
                Intrinsics.checkExpressionValueIsNotNull(participant, "it");
                return ConversationTitleDetailExtractor.shouldShowConversationTitleDetail(conversationId, participant);
            }
        }).map((Function)SubtitleNameMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(optional, "chatParticipant.filter {\u2026    it.fullName\n        }");
        return optional;
    }

    public static final boolean shouldShowConversationTitleDetail(ConversationId conversationId, ConversationInfo chatParticipant) {
        if (chatParticipant.isMuted() && chatParticipant.isVerified() && (conversationId.isMsisdn() || conversationId.isUser())) {
            return true;
        }
        return false;
    }
}
