package com.elrefen.contacts.metadata.domain;

import com.elrefen.contacts.domain.SyncError;

/**
 * A Contacts API page of remote changes could not be fetched; syncError says why.
 */
public class RemoteContactChangesException extends Exception {
    public final SyncError syncError;

    public RemoteContactChangesException(String message, SyncError syncError) {
        super(message);
        this.syncError = syncError;
    }
}
