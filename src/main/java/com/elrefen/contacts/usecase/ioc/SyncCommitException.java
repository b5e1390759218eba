package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.stats.FailReason;

public class SyncCommitException extends PIMSyncException {

    public SyncCommitException(String message, final FailReason failReason) {
        super(message, failReason);
    }
}
