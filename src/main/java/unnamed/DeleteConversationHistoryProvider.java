package unnamed;


import kotlin.jvm.internal.Intrinsics;

import com.elrefen.chat.provider.ChatStateProvider;

@Metadata(mv = {1, 1, 13}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012H\u0016R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0013", d2 = {"Lcom/elrefen/chat/history/usecases/DeleteConversationHistoryProvider;", "", "conversationDataProvider", "Lcom/elrefen/chat/provider/ChatConversationRepository;", "conversationsRepository", "Lcom/elrefen/chat/data/ConversationsRepository;", "chatStateProvider", "Lcom/elrefen/chat/provider/ChatStateProvider;", "(Lcom/elrefen/chat/provider/ChatConversationRepository;Lcom/elrefen/chat/data/ConversationsRepository;Lcom/elrefen/chat/provider/ChatStateProvider;)V", "getChatStateProvider", "()Lcom/elrefen/chat/provider/ChatStateProvider;", "getConversationDataProvider", "()Lcom/elrefen/chat/provider/ChatConversationRepository;", "getConversationsRepository", "()Lcom/elrefen/chat/data/ConversationsRepository;", "get", "Lcom/elrefen/chat/history/usecases/DeleteConversationHistory;", "chatCore", "Lcom/elrefen/chat/components/ChatBusDispatcher;", "chat_movistarARRelease"})
public final class DeleteConversationHistoryProvider {
    public final ChatConversationRepository conversationDataProvider;
    public final ConversationsRepository conversationsRepository;
    public final ChatStateProvider chatStateProvider;


    public DeleteConversationHistoryProvider(ChatConversationRepository conversationDataProvider, ConversationsRepository conversationsRepository, ChatStateProvider chatStateProvider) {
        Intrinsics.checkParameterIsNotNull(conversationDataProvider, "conversationDataProvider");
        Intrinsics.checkParameterIsNotNull(conversationsRepository, "conversationsRepository");
        Intrinsics.checkParameterIsNotNull(chatStateProvider, "chatStateProvider");

        this.conversationDataProvider = conversationDataProvider;
        this.conversationsRepository = conversationsRepository;
        this.chatStateProvider = chatStateProvider;
    }
}
