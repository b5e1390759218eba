/*
 * Conversation element for a balance transfer event that reduces the chat message type to an event
 * type and pairs it with the payment content. Two elements count as the same when both the event
 * type and the payment content are equal, and hashCode combines the same two fields so equal
 * elements hash alike.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import java.util.Objects;

import com.elrefen.chat.data.message.ChatMessageType;

import unnamed.PaymentContent;

public final class BalanceTransferEventConversationElement extends ConversationElement {

    public final EventType eventType;
    public final PaymentContent transfer;

    public BalanceTransferEventConversationElement(
            ChatMessageType chatMessageType, PaymentContent transferItem) {
        super(ConversationElement.Type.BALANCE_TRANSFER_EVENT);
        // Five message types map to their own event types; every other type becomes UNKNOWN, so
        // different unmapped types compare equal when their transfers are equal.
        switch (chatMessageType) {
            case CHAT_MESSAGE_REQUEST_BALANCE_TRANSFER_ME:
                eventType = EventType.REQUEST_BALANCE;
                break;
            case CHAT_MESSAGE_REQUEST_BALANCE_TRANSFER_REJECTED_ME:
                eventType = EventType.REQUEST_BALANCE_REJECTED_ME;
                break;
            case CHAT_MESSAGE_REQUEST_BALANCE_TRANSFER_REJECTED_OTHER:
                eventType = EventType.REQUEST_BALANCE_REJECTED_OTHER;
                break;
            case CHAT_MESSAGE_SEND_BALANCE_TRANSFER_ME:
                eventType = EventType.SEND_BALANCE_ME;
                break;
            case CHAT_MESSAGE_SEND_BALANCE_TRANSFER_OTHER:
                eventType = EventType.SEND_BALANCE_OTHER;
                break;
            default:
                eventType = EventType.UNKNOWN;
        }
        transfer = transferItem;
    }

    @Override
    public final boolean isSameElement(ConversationElement other) {
        // These elements carry no id, so being the same element means full equality.
        return equals(other);
    }

    @Override
    public final boolean equals(Object objectToCompare) {
        if (this == objectToCompare) {
            return true;
        }
        if (objectToCompare == null || getClass() != objectToCompare.getClass()) {
            return false;
        }

        BalanceTransferEventConversationElement that =
                (BalanceTransferEventConversationElement) objectToCompare;
        return eventType == that.eventType && Objects.equals(transfer, that.transfer);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // For example, an event hash of 5 and a transfer hash of 7 give 31 * 5 + 7 = 162; a null
        // field counts as 0.
        result = 31 * result + (eventType != null ? eventType.hashCode() : 0);
        result = 31 * result + (transfer != null ? transfer.hashCode() : 0);
        return result;
    }

    public enum EventType {
        REQUEST_BALANCE,
        REQUEST_BALANCE_REJECTED_ME,
        REQUEST_BALANCE_REJECTED_OTHER,
        SEND_BALANCE_ME,
        SEND_BALANCE_OTHER,
        UNKNOWN
    }
}
