package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0016\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0019\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/elrefen/chat/message/domain/SaveMessage;",
        "", "messagesRepository", "Lcom/elrefen/chat/data/MessagesRepository;",
        "(Lcom/elrefen/chat/data/MessagesRepository;)V", "invoke", "Lio/reactivex/Completable;", "chatMessage",
        "Lcom/elrefen/chat/data/message/ChatMessage;", "conversationId", "", "chat_movistarARRelease"})
public final class SaveMessage {
    public final MessagesRepository messagesRepository;

    public SaveMessage(MessagesRepository messagesRepository) {
        Intrinsics.checkParameterIsNotNull(messagesRepository, "messagesRepository");
        this.messagesRepository = messagesRepository;
    }
}
