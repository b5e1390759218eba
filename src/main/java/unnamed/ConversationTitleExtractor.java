package unnamed;


import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import kotlin.jvm.internal.Intrinsics;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;

@Metadata(mv={1, 1, 13}, d1="\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J,\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u00062\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u00042\u000e\b\u0002\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\t\u00a8\u0006\u000b", d2={"Lcom/elrefen/chat/conversation/mapper/ConversationTitleExtractor;", "", "()V", "generateConversationTitle", "", "conversationId", "Lcom/elrefen/chat/conversation/ConversationId;", "title", "chatParticipant", "Lcom/annimon/stream/Optional;", "Lcom/elrefen/chat/conversation/ChatParticipant;", "chat_movistarARRelease"})
public final class ConversationTitleExtractor {
    public static final ConversationTitleExtractor INSTANCE = new ConversationTitleExtractor();

    private ConversationTitleExtractor() {
    }

    public static String generateConversationTitle(final ConversationId conversationId, String title, Optional<ConversationInfo> chatParticipant) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        Intrinsics.checkParameterIsNotNull(chatParticipant, "chatParticipant");
        return (String)chatParticipant.filter((Predicate)new Predicate() {
            @Override
            public final boolean test(Object object) {
                ConversationInfo participant = (ConversationInfo)object;
                if (conversationId.isUser()) {
                    Intrinsics.checkExpressionValueIsNotNull(participant, "it");
                    if (!participant.isMuted()) {
                        return true;
                    }
                }
                return false;
            }
        }).map((Function)TitleNameMapper.INSTANCE).orElse(title);
    }
}
