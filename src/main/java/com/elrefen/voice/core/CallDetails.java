package com.elrefen.voice.core;

/**
 * What a session-info stanza says about the call: whether the counterpart is on the app
 * (INTERNAL) or is reached outside it (EXTERNAL).
 */
public final class CallDetails {

    public enum Type {
        INTERNAL,
        EXTERNAL
    }

    public final Type type;

    public CallDetails(Type type) {
        this.type = type;
    }
}
