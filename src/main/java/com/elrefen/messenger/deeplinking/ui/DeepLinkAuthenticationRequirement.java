package com.elrefen.messenger.deeplinking.ui;

/**
 * The login state a deep link handler needs before it runs: a logged-in account, none, or either.
 */
public enum DeepLinkAuthenticationRequirement {
    AUTHENTICATED,
    NON_AUTHENTICATED,
    NONE
}
