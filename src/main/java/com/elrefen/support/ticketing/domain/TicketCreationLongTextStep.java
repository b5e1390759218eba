package com.elrefen.support.ticketing.domain;

import com.elrefen.support.ticketing.data.TicketEventTrackingData;

/**
 * The free text step: the text goes into the ticket's context under contextKey. The send button
 * stays off until the text has minLength characters; maxLength caps the input.
 */
public final class TicketCreationLongTextStep extends TicketCreationStep {
    public final String hint;
    public final String sendButtonText;
    public final String contextKey;
    public final int maxLength;
    public final int minLength;
    public final String nextStepId;
    public final TicketEventTrackingData eventTracking;

    public TicketCreationLongTextStep(String title, int maxSteps, String hint, String sendButtonText, String contextKey,
            int maxLength, int minLength, String nextStepId, TicketEventTrackingData eventTracking) {
        super(title, maxSteps, (byte) 0);
        this.hint = hint;
        this.sendButtonText = sendButtonText;
        this.contextKey = contextKey;
        this.maxLength = maxLength;
        this.minLength = minLength;
        this.nextStepId = nextStepId;
        this.eventTracking = eventTracking;
    }
}
