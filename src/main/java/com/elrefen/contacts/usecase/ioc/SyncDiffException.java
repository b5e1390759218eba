package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.stats.FailReason;

public class SyncDiffException extends PIMSyncException {

    public SyncDiffException(String message, final FailReason failReason) {
        super(message, failReason);
    }
}
