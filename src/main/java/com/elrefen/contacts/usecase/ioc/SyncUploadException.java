package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.stats.FailReason;

public class SyncUploadException extends PIMSyncException {

    public SyncUploadException(String message, final FailReason failReason) {
        super(message, failReason);
    }
}
