package unnamed;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;

@Metadata(mv = {1, 1, 13}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0019\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/elrefen/chat/message/domain/UpdateConversationMessages;",
        "", "conversationsRepository", "Lcom/elrefen/chat/data/ConversationsRepository;", "messagesRepository",
        "Lcom/elrefen/chat/data/MessagesRepository;",
        "(Lcom/elrefen/chat/data/ConversationsRepository;Lcom/elrefen/chat/data/MessagesRepository;)V", "invoke",
        "Lio/reactivex/Completable;", "chatMessage", "Lcom/elrefen/chat/data/message/ChatMessage;", "conversationId",
        "Lcom/elrefen/chat/conversation/ConversationId;", "chat_movistarARRelease"})
public final class UpdateConversationMessages {
    private final ConversationsRepository conversationsRepository;
    private final MessagesRepository messagesRepository;

    public UpdateConversationMessages(ConversationsRepository conversationsRepository, MessagesRepository messagesRepository) {
        Intrinsics.checkParameterIsNotNull(conversationsRepository, "conversationsRepository");
        Intrinsics.checkParameterIsNotNull(messagesRepository, "messagesRepository");
        this.conversationsRepository = conversationsRepository;
        this.messagesRepository = messagesRepository;
    }

    public final Completable invoke(ChatMessage chatMessage, ConversationId conversationId) {
        Intrinsics.checkParameterIsNotNull(chatMessage, "chatMessage");
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        MessagesRepository messagesRepository = this.messagesRepository;
        String conversationIdString = conversationId.toString();
        Intrinsics.checkExpressionValueIsNotNull(conversationIdString, "conversationId.toString()");
        Completable completable = messagesRepository.saveForConversation(chatMessage, conversationIdString).andThen((io.reactivex.CompletableSource) this.conversationsRepository.emitConversationUpdates(conversationId));
        Intrinsics.checkExpressionValueIsNotNull(completable, "messagesRepository.saveF\u2026eUpdates(conversationId))");
        return completable;
    }
}
