package com.elrefen.messenger.login.network;

/** Thrown when the session info could not be fetched for want of a connection. */
public final class GetSessionInfoNoConnectionException extends GetSessionInfoFailedException {
    public GetSessionInfoNoConnectionException() {
        super((byte) 0);
    }
}
