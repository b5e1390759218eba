/*
 * Represents a cellular call entry as a one-chunk rich message whose display type depends only on
 * direction; it starts at delivery state 1 and is never sendable.
 */
package com.elrefen.chat.data.message;

import com.elrefen.messenger.richmedia.RichMediaGSMCallChunk;

import unnamed.MessageAuthor;

public class ChatRichGSMCallMessage extends ChatRichMessage {
    private final RichMediaGSMCallChunk callChunk;

    @Override
    public final ChatMessageType getMessageType() {
        return isFromMe() ? ChatMessageType.CHAT_MESSAGE_GSM_CALL_ME : ChatMessageType.CHAT_MESSAGE_GSM_CALL_OTHER;
    }

    @Override
    public final boolean isSendable() {
        return false;
    }

    public ChatRichGSMCallMessage(MessageAuthor messageAuthor, boolean isFromMe, String body, RichMediaGSMCallChunk richMediaGSMCallChunk, String xmppTimestamp, String messageId) {
        super(messageAuthor, isFromMe, body, richMediaGSMCallChunk, xmppTimestamp, messageId);
        // Delivery state is set to 1 on creation, the same start value the VoIP call message uses.
        deliveryState = 1;
        this.callChunk = richMediaGSMCallChunk;
    }
}
