package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * An event of a customer-care conversation: its text and when it happened (epoch millis).
 */
public class RichMediaCustomerCareEventChunk extends RichMediaChunk {
    public String text;
    public Long timestamp;

    @Override
    public String getType() {
        return "ccare";
    }
}
