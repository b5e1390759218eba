/*
 * Checked exception for a failed sync that carries a FailReason alongside its message, for callers
 * to inspect.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.stats.FailReason;

public class SyncException extends Exception {

    public SyncException(String message, final FailReason failReason) {
        super(message);
        this.failReason = failReason;
    }

    public FailReason failReason;
}
