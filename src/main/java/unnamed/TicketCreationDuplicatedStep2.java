package unnamed;

import com.elrefen.support.ticketing.data.TicketEventTrackingData;

/** The step that shows an open ticket like the one being created; the flow ends there. */
public final class TicketCreationDuplicatedStep2 extends TicketCreationStepData {
    public final String title;
    public final TicketData ticket;
    public final TicketEventTrackingData eventTracking;

    public TicketCreationDuplicatedStep2(String title, TicketData ticket, TicketEventTrackingData eventTracking) {
        super((byte) 0);
        this.title = title;
        this.ticket = ticket;
        this.eventTracking = eventTracking;
    }
}
