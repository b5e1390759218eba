package com.elrefen.statistics.analytics;

/**
 * The user properties that analytics reports with each user (AppDefaults lists them in order).
 */
public enum UserProperty {
    USER_ID,
    HAS_IPCOMMS,
    IS_ADMIN,
    USER_MULTI_LOGIN,
    USER_LOGGED
}
