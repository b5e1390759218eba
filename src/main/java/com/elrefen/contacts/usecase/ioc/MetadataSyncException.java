package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.stats.FailReason;

public class MetadataSyncException extends SyncException {

    public MetadataSyncException(String message, final FailReason failReason) {
        super(message, failReason);
    }
}
