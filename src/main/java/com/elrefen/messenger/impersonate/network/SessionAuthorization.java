package com.elrefen.messenger.impersonate.network;

/** A session token the server issued for another user: whom it is for and the token to log in with. */
public final class SessionAuthorization {
    public final String username;
    public final String userId;
    public final String accessToken;

    public SessionAuthorization(String username, String userId, String accessToken) {
        this.username = username;
        this.userId = userId;
        this.accessToken = accessToken;
    }
}
