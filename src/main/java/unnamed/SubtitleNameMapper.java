package unnamed;


import com.annimon.stream.function.Function;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv={1, 1, 13}, d1="\0\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u00012\u000e\u0010\u0003\u001a\n \u0002*\u0004\u0018\u00010\u00040\u0004H\n\u00a2\u0006\u0002\b\u0005", d2={"<anonymous>", "", "kotlin.jvm.PlatformType", "it", "Lcom/elrefen/chat/conversation/ChatParticipant;", "apply"})
final class SubtitleNameMapper<T, R>
implements Function {
    public static final SubtitleNameMapper INSTANCE = new SubtitleNameMapper<>();

    @Override
    public final Object apply(Object object) {
        ConversationInfo chatParticipant = (ConversationInfo)object;
        Intrinsics.checkExpressionValueIsNotNull(chatParticipant, "it");
        return chatParticipant.getName();
    }
}
