package com.elrefen.messenger.shareinchat.chatbar.inputbar.model;

/**
 * How the chat's input bar takes text: ACTIVE (typing sends), PASSIVE (shown, waiting to be
 * used) or DISABLED (the conversation can't be written to).
 */
public enum InputBarMode {
    ACTIVE,
    PASSIVE,
    DISABLED
}
