package com.elrefen.messenger.conversations.history.domain;

/** Thrown by a task when the conversation's messages cannot be loaded. */
public class CannotLoadMessagesException extends Exception {
}
