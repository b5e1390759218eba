package unnamed;

import com.elrefen.support.ticketing.domain.TicketEventType;
import com.elrefen.support.ticketing.domain.TicketStatus;

/** One event of a ticket's history; status is null for events that don't change it. */
public final class TicketEvent {
    public final String id;
    public final TicketEventType type;
    public final TicketStatus status;
    public final String text;
    public final String subtitle;

    public TicketEvent(String id, TicketEventType type, TicketStatus status, String text, String subtitle) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.text = text;
        this.subtitle = subtitle;
    }
}
