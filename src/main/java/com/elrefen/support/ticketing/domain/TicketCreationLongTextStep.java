package com.elrefen.support.ticketing.domain;

import com.elrefen.support.ticketing.data.TicketEventTrackingData;

/**
 * The free text step: the text goes into the ticket's context under contextKey. The send button
 * stays off until the text has minLength characters; maxLength, when given, caps the input.
 */
public final class TicketCreationLongTextStep extends TicketCreationStep {
    public final String hint;
    public final String sendButtonText;
    public final String contextKey;
    public final int minLength;
    public final Integer maxLength;
    public final String nextStepId;
    public final TicketEventTrackingData eventTracking;

    public TicketCreationLongTextStep(String title, int maxSteps, String hint, String sendButtonText, String contextKey,
            int minLength, Integer maxLength, String nextStepId, TicketEventTrackingData eventTracking) {
        super(title, maxSteps, (byte) 0);
        this.hint = hint;
        this.sendButtonText = sendButtonText;
        this.contextKey = contextKey;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.nextStepId = nextStepId;
        this.eventTracking = eventTracking;
    }
}
