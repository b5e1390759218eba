package com.elrefen.chat.conversation;

/** The kinds of conversation that the chat screen tells apart. */
public enum ConversationType {
    INDIVIDUAL, MSISDN, ALPHANUMERIC, GROUP, SUPPORT_CHAT
}
