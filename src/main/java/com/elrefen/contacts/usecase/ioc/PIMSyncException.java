package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.stats.FailReason;

public class PIMSyncException extends SyncException {

    public PIMSyncException(String message, final FailReason failReason) {
        super(message, failReason);
    }
}
