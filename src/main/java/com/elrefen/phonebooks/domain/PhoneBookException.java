package com.elrefen.phonebooks.domain;

import com.elrefen.contacts.stats.FailReason;
import com.elrefen.contacts.usecase.ioc.SyncException;

/**
 * The phone book could not be read from its source.
 */
public class PhoneBookException extends SyncException {

    public PhoneBookException(String message, final FailReason failReason) {
        super(message, failReason);
    }
}
