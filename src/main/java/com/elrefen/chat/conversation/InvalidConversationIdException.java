package com.elrefen.chat.conversation;

/**
 * Thrown when a string or a jid does not name a conversation.
 */
public class InvalidConversationIdException extends Exception {
    public InvalidConversationIdException(String id) {
        super("Invalid conversation id: " + id);
    }
}
