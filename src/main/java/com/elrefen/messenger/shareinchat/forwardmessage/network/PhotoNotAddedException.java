package com.elrefen.messenger.shareinchat.forwardmessage.network;

/** A forwarded photo could not be added to the conversation's album. */
public class PhotoNotAddedException extends Exception {
}
