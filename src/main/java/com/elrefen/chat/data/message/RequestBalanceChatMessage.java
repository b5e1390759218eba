/*
 * Represents a balance request between users, built on the shared balance message base with an
 * amount, currency symbol and precision. Its display type depends only on direction, and its copy
 * routine extends the rich-message copy by carrying over those three values.
 */
package com.elrefen.chat.data.message;

import java.util.List;

import unnamed.MessageAuthor;
import unnamed.RichMediaChunk;

public class RequestBalanceChatMessage extends BalanceChatMessage {
    @Override
    public final ChatRichMessage copyRichMessage() {
        return copyRequestBalance();
    }

    @Override
    public final ChatMessage copyMessage() {
        return copyRequestBalance();
    }

    @Override
    public Object clone() {
        return copyRequestBalance();
    }

    public RequestBalanceChatMessage(MessageAuthor messageAuthor, String counterpartId, boolean isFromMe, String body, List<RichMediaChunk> list, String xmppTimestamp, String messageId, int amount, String currencySymbol, int precision) {
        super(messageAuthor, counterpartId, isFromMe, body, list, xmppTimestamp, messageId, amount, currencySymbol, precision);
    }

    @Override
    public final ChatMessageType getMessageType() {
        if (isFromMe()) {
            return ChatMessageType.CHAT_MESSAGE_REQUEST_BALANCE_TRANSFER_ME;
        }
        return ChatMessageType.CHAT_MESSAGE_REQUEST_BALANCE_TRANSFER_OTHER;
    }

    private RequestBalanceChatMessage copyRequestBalance() {
        // Calls the parent copyRichMessage rather than this class's override, which would recurse,
        // and then sets the amount, currency symbol and precision on the copy from this message.
        RequestBalanceChatMessage requestBalanceChatMessage = (RequestBalanceChatMessage) super.copyRichMessage();
        requestBalanceChatMessage.amount = this.amount;
        requestBalanceChatMessage.currencySymbol = this.currencySymbol;
        requestBalanceChatMessage.precision = this.precision;
        return requestBalanceChatMessage;
    }
}
