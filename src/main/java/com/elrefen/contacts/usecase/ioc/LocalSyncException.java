package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.stats.FailReason;

public class LocalSyncException extends SyncException {

    public LocalSyncException(String message, final FailReason failReason) {
        super(message, failReason);
    }
}
