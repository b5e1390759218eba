/*
 * Represents a rejected balance request: it reuses the balance base with no counterpart, a zero
 * amount, an empty currency symbol and zero precision. Only its direction selects the display
 * type.
 */
package com.elrefen.chat.data.message;

import java.util.List;

import unnamed.MessageAuthor;
import unnamed.RichMediaChunk;

public class RequestBalanceRejectedChatMessage extends BalanceChatMessage {
    public RequestBalanceRejectedChatMessage(MessageAuthor messageAuthor, boolean isFromMe, String body, List<RichMediaChunk> list, String xmppTimestamp, String messageId) {
        // Because of these fixed values, no amount read from this message carries a real value.
        super(messageAuthor, null, isFromMe, body, list, xmppTimestamp, messageId, 0, "", 0);
    }

    @Override
    public final ChatMessageType getMessageType() {
        if (isFromMe()) {
            return ChatMessageType.CHAT_MESSAGE_REQUEST_BALANCE_TRANSFER_REJECTED_ME;
        }
        return ChatMessageType.CHAT_MESSAGE_REQUEST_BALANCE_TRANSFER_REJECTED_OTHER;
    }
}
