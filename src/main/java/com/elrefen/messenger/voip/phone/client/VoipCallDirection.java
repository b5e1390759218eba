package com.elrefen.messenger.voip.phone.client;

/**
 * Whether this end placed the call or received it.
 */
public enum VoipCallDirection {
    INCOMING,
    OUTGOING
}
