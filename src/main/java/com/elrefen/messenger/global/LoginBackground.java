package com.elrefen.messenger.global;

/**
 * What the login screens show behind their content (AppDefaults.DEFAULT_LOGIN_BACKGROUND).
 */
public enum LoginBackground {
    IMAGE
}
