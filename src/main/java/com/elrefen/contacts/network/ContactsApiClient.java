package com.elrefen.contacts.network;

import com.elrefen.neo.core.Neo;

/**
 * The Contacts API of the server, reached through Neo.
 */
public final class ContactsApiClient {
    /** Error codes the Contacts API answers with. */
    public enum ErrorCode {
        /** The phone book the request names is not on the server (any more). */
        PHONE_BOOK_NOT_FOUND(-404);

        private final int code;

        ErrorCode(int code) {
            this.code = code;
        }

        public int code() {
            return code;
        }
    }

    public final Neo neo;

    public ContactsApiClient(Neo neo) {
        this.neo = neo;
    }
}
