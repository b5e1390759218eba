package com.elrefen.neo.core.requestsender;

/** Why the API refused the app's credentials: none stored, a refresh token it rejects, or a deactivated user. */
public enum AccessDeniedReason {
    NO_CREDENTIALS,
    INVALID_GRANT,
    USER_DEACTIVATED
}
