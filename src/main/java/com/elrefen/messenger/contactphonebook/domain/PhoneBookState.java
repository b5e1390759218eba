package com.elrefen.messenger.contactphonebook.domain;

/**
 * Whether the contact list can be shown (READY) or the local phone book has to be uploaded first,
 * with the contacts permission (PhoneBookStateProvider).
 */
public enum PhoneBookState {
    UPLOAD_LOCAL_PHONEBOOK,
    READY
}
