package com.elrefen.messenger.login.network;

/**
 * Base class of the failures that can happen while getting the session info.
 */
public abstract class GetSessionInfoFailedException extends Exception {
    private GetSessionInfoFailedException() {}

    /**
     * The byte argument is ignored. This is the only constructor subclasses can call.
     */
    public GetSessionInfoFailedException(byte b) {
        this();
    }
}
