package com.elrefen.messenger.login.network;

/** Thrown when the session info the server sent could not be read. */
public final class GetSessionInfoInvalidDataException extends GetSessionInfoFailedException {
    public GetSessionInfoInvalidDataException() {
        super((byte) 0);
    }
}
