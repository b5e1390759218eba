package com.elrefen.contacts.domain;

import com.elrefen.contacts.network.ContactsApiClient;

/**
 * Why a Contacts API page request failed, read off the server's error code.
 */
public enum SyncError {
    PHONEBOOK_NOT_FOUND,
    UNKNOWN;

    /** The phone-book-not-found code (ContactsApiClient.ErrorCode) is PHONEBOOK_NOT_FOUND, any other UNKNOWN. */
    public static SyncError fromErrorCode(int errorCode) {
        return errorCode == ContactsApiClient.ErrorCode.PHONE_BOOK_NOT_FOUND.code() ? PHONEBOOK_NOT_FOUND : UNKNOWN;
    }
}
