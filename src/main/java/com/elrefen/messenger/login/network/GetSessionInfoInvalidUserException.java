package com.elrefen.messenger.login.network;

/** Thrown when the session info belongs to another user than the one logged in. */
public final class GetSessionInfoInvalidUserException extends GetSessionInfoFailedException {
    public GetSessionInfoInvalidUserException() {
        super((byte) 0);
    }
}
