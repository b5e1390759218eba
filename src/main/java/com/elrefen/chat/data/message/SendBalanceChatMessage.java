/*
 * Represents a balance transfer sent between users, built like the request message: amount,
 * currency symbol and precision go to the balance base, the display type follows direction, and
 * copies carry those three values over.
 */
package com.elrefen.chat.data.message;

import java.util.List;

import unnamed.MessageAuthor;
import unnamed.RichMediaChunk;

public class SendBalanceChatMessage extends BalanceChatMessage {
    @Override
    public final ChatRichMessage copyRichMessage() {
        return copySendBalance();
    }

    @Override
    public final ChatMessage copyMessage() {
        return copySendBalance();
    }

    @Override
    public Object clone() {
        return copySendBalance();
    }

    public SendBalanceChatMessage(MessageAuthor messageAuthor, String counterpartId, boolean isFromMe, String body, List<RichMediaChunk> list, String xmppTimestamp, String messageId, int amount, String currencySymbol, int precision) {
        super(messageAuthor, counterpartId, isFromMe, body, list, xmppTimestamp, messageId, amount, currencySymbol, precision);
    }

    @Override
    public final ChatMessageType getMessageType() {
        if (isFromMe()) {
            return ChatMessageType.CHAT_MESSAGE_SEND_BALANCE_TRANSFER_ME;
        }
        return ChatMessageType.CHAT_MESSAGE_SEND_BALANCE_TRANSFER_OTHER;
    }

    private SendBalanceChatMessage copySendBalance() {
        // Goes through the parent copyRichMessage to get the new chunk list, then copies the three
        // amount values; calling this class's copyRichMessage here would loop.
        SendBalanceChatMessage sendBalanceChatMessage = (SendBalanceChatMessage) super.copyRichMessage();
        sendBalanceChatMessage.amount = this.amount;
        sendBalanceChatMessage.currencySymbol = this.currencySymbol;
        sendBalanceChatMessage.precision = this.precision;
        return sendBalanceChatMessage;
    }
}
