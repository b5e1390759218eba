package com.elrefen.contacts.metadata.domain;

import com.elrefen.contacts.domain.SyncError;

/**
 * A Contacts API page of contact metadata changes could not be fetched; syncError says why.
 */
public class ContactMetadataChangesException extends Exception {
    public final SyncError syncError;

    public ContactMetadataChangesException(String message, SyncError syncError) {
        super(message);
        this.syncError = syncError;
    }
}
