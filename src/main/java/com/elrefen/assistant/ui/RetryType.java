package com.elrefen.assistant.ui;

/**
 * What the retry button of the assistant's error state does.
 */
public enum RetryType {
    RETRY_MESSAGE,
    OPEN_SETTINGS,
    RETRY_INTERNAL_REQUEST,
    RETRY_NOTIFICATIONS
}
