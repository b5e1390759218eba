package com.elrefen.chat.data.message;

import com.elrefen.messenger.richmedia.RichMediaChatEventChunk;

import unnamed.MessageAuthor;
import unnamed.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\n\u0018\u00002\u00020\u0001B=\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u0007\u0012\u0006\u0010\u000b\u001a\u00020\u0007\u0012\u0006\u0010\f\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\rJ\b\u0010\u0012\u001a\u00020\u0005H\u0014R\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0011\u0010\f\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0013", d2 = {"Lcom/elrefen/chat/data/message/ChatEventChatMessage;", "Lcom/elrefen/chat/data/message/ChatRichMessage;", "author", "Lcom/elrefen/chat/conversation/Author;", "isFromMe", "", "body", "", "chunk", "Lcom/elrefen/messenger/richmedia/RichMediaChatEventChunk;", "xmppTimestamp", "messageId", "type", "(Lcom/elrefen/chat/conversation/Author;ZLjava/lang/String;Lcom/elrefen/messenger/richmedia/RichMediaChatEventChunk;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "getChunk", "()Lcom/elrefen/messenger/richmedia/RichMediaChatEventChunk;", "getType", "()Ljava/lang/String;", "isChatEvent", "chat_movistarARRelease"})
public final class ChatEventChatMessage extends ChatRichMessage {

    public final RichMediaChatEventChunk eventChunk;
    public final String type;

    public ChatEventChatMessage(MessageAuthor author, boolean isFromMe, String body,
                                RichMediaChatEventChunk chunk, String xmppTimestamp, String messageId, String type) {
        super(author, isFromMe, body, chunk, xmppTimestamp, messageId);
        this.eventChunk = chunk;
        this.type = type;
    }

    @Override
    public final boolean isChatEvent() {
        return true;
    }
}
