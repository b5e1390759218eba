package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.stats.FailReason;

public class RemoteSyncException extends SyncException {

    public RemoteSyncException(String message, final FailReason failReason) {
        super(message, failReason);
    }
}
