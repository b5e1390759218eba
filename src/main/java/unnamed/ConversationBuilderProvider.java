package unnamed;


import kotlin.jvm.internal.Intrinsics;

import com.elrefen.chat.conversation.ConversationId;

@Metadata(mv={1, 1, 13}, d1="\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2={"Lcom/elrefen/chat/conversation/builder/ConversationBuilderProvider;", "", "conversationFactory", "Lcom/elrefen/chat/conversation/ConversationFactory;", "(Lcom/elrefen/chat/conversation/ConversationFactory;)V", "get", "Lcom/elrefen/chat/conversation/builder/ConversationBuilder;", "conversationId", "Lcom/elrefen/chat/conversation/ConversationId;", "chat_movistarARRelease"})
public final class ConversationBuilderProvider {
    private final ConversationFactory conversationFactory;

    public ConversationBuilderProvider(ConversationFactory conversationFactory) {
        Intrinsics.checkParameterIsNotNull(conversationFactory, "conversationFactory");
        this.conversationFactory = conversationFactory;
    }

    public final ConversationBuilder get(ConversationId conversationId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        if (conversationId.isUser()) {
            return new IndividualConversationBuilder(this.conversationFactory);
        }
        if (conversationId.isGroup()) {
            return new GroupConversationBuilder(this.conversationFactory);
        }
        if (conversationId.isBroadcast()) {
            return new CustomerCareConversationBuilder(this.conversationFactory);
        }
        return new ConversationBuilder(this.conversationFactory);
    }
}
