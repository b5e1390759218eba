package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lcom/elrefen/core/adapter/chat/PinnedConversationsInfoProviderAdapter;", "Lcom/elrefen/chat/data/adapter/PinnedConversationsInfoProvider;", "getSupportChatSessionConfig", "Lcom/elrefen/support/chat/config/domain/GetSupportChatSessionConfig;", "(Lcom/elrefen/support/chat/config/domain/GetSupportChatSessionConfig;)V", "shouldPinConversation", "", "conversationId", "Lcom/elrefen/chat/conversation/ConversationId;", "app_exampleARAllsdkRelease"})
public final class PinnedConversationsInfoProviderAdapter implements PinnedConversationsInfoProvider {
    private final GetSupportChatSessionConfig getSupportChatSessionConfig;

    @Override
    public boolean shouldPinConversation(ConversationId conversationId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        return conversationId.isBroadcast() && this.getSupportChatSessionConfig.getSessionConfig().enabled;
    }

    public PinnedConversationsInfoProviderAdapter(GetSupportChatSessionConfig getSupportChatSessionConfig) {
        Intrinsics.checkParameterIsNotNull(getSupportChatSessionConfig, "getSupportChatSessionConfig");
        this.getSupportChatSessionConfig = getSupportChatSessionConfig;
    }
}
