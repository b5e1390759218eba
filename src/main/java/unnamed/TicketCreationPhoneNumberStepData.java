package unnamed;

import com.elrefen.support.ticketing.data.TicketEventTrackingData;

/** A phone number step of a ticket creation flow, as the flow data holds it. */
public final class TicketCreationPhoneNumberStepData extends TicketCreationStepData {
    public final String title;
    public final String placeholder;
    public final String contextKey;
    public final String nextStepId;
    public final TicketEventTrackingData eventTracking;

    public TicketCreationPhoneNumberStepData(String title, String placeholder, String contextKey, String nextStepId,
            TicketEventTrackingData eventTracking) {
        super((byte) 0);
        this.title = title;
        this.placeholder = placeholder;
        this.contextKey = contextKey;
        this.nextStepId = nextStepId;
        this.eventTracking = eventTracking;
    }
}
