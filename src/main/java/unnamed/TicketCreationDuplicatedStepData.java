package unnamed;

import com.elrefen.support.ticketing.data.TicketEventTrackingData;

/** The step that shows an open ticket like the one being created; the flow ends there. */
public final class TicketCreationDuplicatedStepData extends TicketCreationStepData {
    public final String title;
    public final TicketData ticket;
    public final TicketEventTrackingData eventTracking;

    public TicketCreationDuplicatedStepData(String title, TicketData ticket, TicketEventTrackingData eventTracking) {
        super((byte) 0);
        this.title = title;
        this.ticket = ticket;
        this.eventTracking = eventTracking;
    }
}
