/*
 * Eight plain enum constants, with no fields or methods of their own.
 */
package com.elrefen.messenger.global.login.model;

public enum Reason {
    SOCIAL_BAD_LOGIN,
    NO_EMAIL_PROVIDED,
    WRONG_CREDENTIALS,
    GENERIC_ERROR,
    EMPTY_USERNAME,
    ACCOUNT_DEACTIVATED,
    EMPTY_PASSWORD,
    NO_CONNECTION;
}
