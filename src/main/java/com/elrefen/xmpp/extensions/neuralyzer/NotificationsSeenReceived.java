package com.elrefen.xmpp.extensions.neuralyzer;

/** The server confirmed that the user has seen the notifications. */
public final class NotificationsSeenReceived {
}
