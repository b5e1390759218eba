package com.elrefen.support.ticketing.domain;

/** A step of a type this version does not know: the flow shows nothing for it. */
public final class TicketCreationUnknownStep extends TicketCreationStep {
    public TicketCreationUnknownStep() {
        super("", 0, (byte) 0);
    }
}
