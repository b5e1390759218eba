package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * Balance sent to the other side of the conversation: the amount, and the currency's code.
 */
public class RichMediaSendBalanceChunk extends RichMediaChunk {
    public Balance balance;
    public String currencyCode;

    public Balance getBalance() {
        return balance;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public String getType() {
        return "send_balance";
    }

    /** An amount in minor units: amount / 10^precision, shown with currencySymbol. */
    public static class Balance {
        public int amount;
        public String currencySymbol;
        public int precision;
    }
}
