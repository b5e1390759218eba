package com.elrefen.messenger.shareinchat.forwardmessage;

/** A message could not be forwarded: its conversation or the message was not found, or its photo not added. */
public class MessageCouldNotBeForwardedException extends Exception {
}
