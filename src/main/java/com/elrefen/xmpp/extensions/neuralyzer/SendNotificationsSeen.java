package com.elrefen.xmpp.extensions.neuralyzer;

/** Asks the XMPP stack to tell the server that the user has seen the notifications. */
public final class SendNotificationsSeen {
}
