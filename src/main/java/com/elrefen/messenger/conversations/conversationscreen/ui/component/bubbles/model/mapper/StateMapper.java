package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper;

import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.chat.data.message.ChatMessage;

/**
 * The delivery state that a message bubble shows. Only the user's own messages show one, read
 * off the message's delivery state on the scale of the receipts: -4 refused by the server, -3
 * failed, -2 and -1 on their way, 0 taken by the server, 1 delivered (markDeliveredUpTo), 2 and up
 * read (markReadUpTo). A deleted message (-5) shows none.
 */
public final class StateMapper {

    public enum State {
        NONE, SENDING, SENT, DELIVERED, READ, ERROR, REMOTE_ERROR;

        /** A message that failed, here or at the server. */
        public boolean isError() {
            return this == ERROR || this == REMOTE_ERROR;
        }
    }

    private StateMapper() {
    }

    public static State mapChatMessage(ConversationType conversationType, ChatMessage message, ChatMessage nextMessage) {
        if (!message.isFromMe()) {
            return State.NONE;
        }
        switch (message.getDeliveryState()) {
            case -5:
                return State.NONE;
            case -4:
                return State.REMOTE_ERROR;
            case -3:
                return State.ERROR;
            case -2:
            case -1:
                return State.SENDING;
            case 0:
                return State.SENT;
            case 1:
                return State.DELIVERED;
            default:
                return State.READ;
        }
    }
}
