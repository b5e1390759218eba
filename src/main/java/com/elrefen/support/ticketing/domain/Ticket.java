package com.elrefen.support.ticketing.domain;

import java.io.Serializable;

/** A support ticket as the list and the duplicated step show it. */
public final class Ticket implements Serializable {
    public final String id;
    public final String date;
    public final String title;
    public final TicketStatus status;
    public final TicketOrigin origin;

    public Ticket(String id, String date, String title, TicketStatus status, TicketOrigin origin) {
        this.id = id;
        this.date = date;
        this.title = title;
        this.status = status;
        this.origin = origin;
    }
}
