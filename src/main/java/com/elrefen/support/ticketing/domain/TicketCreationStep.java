package com.elrefen.support.ticketing.domain;

import java.io.Serializable;

/**
 * A step of the ticket creation flow: its title, and the length of the longest chain of steps that
 * starts at it (the progress bar's total). Only the step types of this package extend it.
 */
public abstract class TicketCreationStep implements Serializable {
    public final String title;
    public final int maxSteps;

    private TicketCreationStep(String title, int maxSteps) {
        this.title = title;
        this.maxSteps = maxSteps;
    }

    // The trailing byte only distinguishes this constructor from the private one.
    public TicketCreationStep(String title, int maxSteps, byte marker) {
        this(title, maxSteps);
    }
}
