package com.elrefen.messenger.contactphonebook.domain;

/**
 * Which screen asks for the contacts permission, so that the empty case (EmptyCaseFragment,
 * PhoneBookPermissionPresenter) shows that screen's texts and layout.
 */
public enum PhoneBookPermissionUIStyle {
    DEFAULT,
    CONVERSATIONS,
    START_NEW_CHAT,
    START_REQUEST_BALANCE,
    START_SEND_BALANCE
}
