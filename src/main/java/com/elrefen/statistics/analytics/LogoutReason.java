package com.elrefen.statistics.analytics;

/**
 * Why a session was logged out: passed down the logout chain with each logout request.
 */
public enum LogoutReason {
    USER_INTERACTION,
    ACCOUNT_DELETED,
    DEBUG_SETTINGS,
    FAIL_TO_UNLOCK,
    ACCESSED_SCREEN_THAT_REQUIRES_AUTHENTICATION,
    API_INVALID_CREDENTIALS,
    API_USER_DEACTIVATED,
    API_AUTHENTICATED_REQUEST_WITHOUT_CREDENTIALS
}
