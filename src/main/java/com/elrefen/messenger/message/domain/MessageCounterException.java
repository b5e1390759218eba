package com.elrefen.messenger.message.domain;

/** The message's character counter could not be built. */
public class MessageCounterException extends Exception {
}
