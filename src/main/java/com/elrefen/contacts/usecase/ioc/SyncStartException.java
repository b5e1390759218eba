package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.stats.FailReason;

public class SyncStartException extends SyncException {

    public SyncStartException(String message, final FailReason failReason) {
        super(message, failReason);
    }
}
