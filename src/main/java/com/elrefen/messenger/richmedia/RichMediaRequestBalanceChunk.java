package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * A request for balance from the other side of the conversation: the amount, and the currency's
 * code.
 */
public class RichMediaRequestBalanceChunk extends RichMediaChunk {
    public RichMediaSendBalanceChunk.Balance balance;
    public String currencyCode;

    public RichMediaSendBalanceChunk.Balance getBalance() {
        return balance;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public String getType() {
        return "request_balance";
    }
}
