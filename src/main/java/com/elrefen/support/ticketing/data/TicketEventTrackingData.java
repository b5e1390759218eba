package com.elrefen.support.ticketing.data;

import java.io.Serializable;

/** The analytics event a ticket creation step or option sends: screen, category, action and label. */
public final class TicketEventTrackingData implements Serializable {
    public final String screenName;
    public final String category;
    public final String action;
    public final String label;

    public TicketEventTrackingData(String screenName, String category, String action, String label) {
        this.screenName = screenName;
        this.category = category;
        this.action = action;
        this.label = label;
    }
}
