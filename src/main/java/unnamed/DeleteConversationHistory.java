package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.commons.concurrent.BusPostableItem;
import com.elrefen.commons.log.Logger;
import com.elrefen.xmpp.XmppAction;

@Metadata(mv = {1, 1, 13}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0016\u0018\0 \u001e2\u00020\u0001:\u0001\u001eB'\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u0011\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0096\u0002J\u0010\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0015\u001a\u00020\u0016H\u0002J\u0010\u0010\u0019\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0002J\u0018\u0010\u001a\u001a\u00020\u00142\u0006\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\u0018H\u0002R\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\u001f", d2 = {"Lcom/elrefen/chat/history/usecases/DeleteConversationHistory;", "", "conversationDataProvider", "Lcom/elrefen/chat/provider/ChatConversationRepository;", "conversationsRepository", "Lcom/elrefen/chat/data/ConversationsRepository;", "chatStateProvider", "Lcom/elrefen/chat/provider/ChatStateProvider;", "chatCore", "Lcom/elrefen/chat/components/ChatBusDispatcher;", "(Lcom/elrefen/chat/provider/ChatConversationRepository;Lcom/elrefen/chat/data/ConversationsRepository;Lcom/elrefen/chat/provider/ChatStateProvider;Lcom/elrefen/chat/components/ChatBusDispatcher;)V", "getChatCore", "()Lcom/elrefen/chat/components/ChatBusDispatcher;", "getChatStateProvider", "()Lcom/elrefen/chat/provider/ChatStateProvider;", "getConversationDataProvider", "()Lcom/elrefen/chat/provider/ChatConversationRepository;", "getConversationsRepository", "()Lcom/elrefen/chat/data/ConversationsRepository;", "invoke", "", "conversationId", "Lcom/elrefen/chat/conversation/ConversationId;", "isConversationAvailable", "", "notifyConversationModificationError", "notifyXmppActionClearHistory", "conversation", "Lcom/elrefen/chat/conversation/Conversation;", "isGroupChat", "Companion", "chat_movistarARRelease"})
public final class DeleteConversationHistory {

    @Deprecated
    public static final Companion Companion = new Companion((byte) 0);
    private final ChatConversationRepository conversationDataProvider;
    final ConversationsRepository conversationsRepository;
    final ChatStateProvider chatStateProvider;
    private final ChatBusDispatcher chatCore;


    public DeleteConversationHistory(ChatConversationRepository conversationDataProvider, ConversationsRepository conversationsRepository, ChatStateProvider chatStateProvider, ChatBusDispatcher chatCore) {
        Intrinsics.checkParameterIsNotNull(conversationDataProvider, "conversationDataProvider");
        Intrinsics.checkParameterIsNotNull(conversationsRepository, "conversationsRepository");
        Intrinsics.checkParameterIsNotNull(chatStateProvider, "chatStateProvider");
        Intrinsics.checkParameterIsNotNull(chatCore, "chatCore");

        this.conversationDataProvider = conversationDataProvider;
        this.conversationsRepository = conversationsRepository;
        this.chatStateProvider = chatStateProvider;
        this.chatCore = chatCore;
    }

    public final void invoke(final ConversationId conversationId) {
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        Ref.BooleanRef cleared = new Ref.BooleanRef();
        cleared.element = false;
        if (isConversationAvailable(conversationId)) {
            // Clears the stored history and, when the chat state allows it, asks the server to clear it as well
            conversationDataProvider.findConversation(conversationId).ifPresent((Consumer2) (new Consumer2() {
                @Override
                public final void accept(Object obj) {
                    Conversation conversation = (Conversation) obj;
                    conversation.clearMessages();
                    ConversationsRepository conversationsRepository = DeleteConversationHistory.this.conversationsRepository;
                    Intrinsics.checkExpressionValueIsNotNull(conversation, "conversation");
                    Intrinsics.checkParameterIsNotNull(conversation, "conversation");
                    ConversationsOrmLiteStorage ormStorage = conversationsRepository.storage;
                    String conversationIdString = conversation.getConversationId().toString();
                    Intrinsics.checkExpressionValueIsNotNull(conversationIdString, "conversation.conversationId.toString()");
                    ormStorage.deleteById(conversationIdString);
                    conversationsRepository.refresh();
                    conversation.notifyChange();
                    if (chatStateProvider.hasPendingState()) {
                        boolean isGroupChat = conversationId.isGroup();
                        DeleteConversationHistory.getCompanion();
                        Logger.i("DeleteConversationHistoryEvent", "Deleting conversation history for chat " + conversationId + " group chat->" + isGroupChat);
                        notifyXmppActionClearHistory(DeleteConversationHistory.this, conversation, isGroupChat);
                        cleared.element = true;
                    }
                }
            }));
        }

        if (cleared.element) {
            chatCore.post((BusPostableItem) (new ChatEvent.ClearHistory(conversationId)));
            chatCore.post((BusPostableItem) (new ChatEvent.PreviewDataModified()));
        } else {
            notifyConversationModificationError(conversationId);
        }
    }

    private final void notifyConversationModificationError(ConversationId conversationId) {
        chatCore.post((BusPostableItem) (new ChatEvent.ConversationModificationError(conversationId)));
    }

    private final boolean isConversationAvailable(final ConversationId conversationId) {
        return conversationDataProvider.isMember(conversationId) && chatStateProvider.hasPendingState();
    }

    public static final void notifyXmppActionClearHistory(DeleteConversationHistory deleteConversationHistory, Conversation conversation, boolean isGroupChat) {
        deleteConversationHistory.chatCore.dispatch(new XmppAction.ClearHistory(conversation.getRemoteJid(), isGroupChat));
    }

    public static final DeleteConversationHistory.Companion getCompanion() {
        return DeleteConversationHistory.Companion;
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/chat/history/usecases/DeleteConversationHistory$Companion;", "", "()V", "LOGTAG", "", "chat_movistarARRelease"})
    static final class Companion {

        private Companion() {

        }

        public Companion(byte compIdx) {
            this();
        }

    }
}
