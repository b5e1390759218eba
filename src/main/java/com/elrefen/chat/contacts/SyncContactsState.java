package com.elrefen.chat.contacts;

/**
 * Progress of the contacts sync as the screens see it.
 */
public enum SyncContactsState {
    NOT_STARTED,
    IS_LOADING,
    IS_LOADING_BUT_HAS_CONTACTS_ALREADY,
    FINISHED_WITH_CONTACTS,
    FINISHED_AND_EMPTY,
    UNKNOWN
}
