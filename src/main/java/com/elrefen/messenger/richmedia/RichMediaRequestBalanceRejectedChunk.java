package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * Says that a request for balance was turned down.
 */
public class RichMediaRequestBalanceRejectedChunk extends RichMediaChunk {
    @Override
    public String getType() {
        return "request_balance_rejection";
    }
}
