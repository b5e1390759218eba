package com.elrefen.chat.data;

/** The conversation has no stored messages (MessagesRepository's left value). */
public final class ConversationEmptyException extends Exception {
}
