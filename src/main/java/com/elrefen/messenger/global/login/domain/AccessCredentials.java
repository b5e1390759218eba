package com.elrefen.messenger.global.login.domain;

import unnamed.LoginCredentials;

/** A user name with an access token the server issued for it (the impersonation login's credentials). */
public final class AccessCredentials extends LoginCredentials {
    public AccessCredentials(String username, String accessToken) {
        super((byte) 0);
        this.username = username;
        this.refreshToken = accessToken;
    }
}
