package unnamed;

import com.elrefen.support.ticketing.data.TicketEventTrackingData;

/** A free text step of a ticket creation flow, as the flow data holds it. */
public final class TicketCreationLongTextStepData extends TicketCreationStepData {
    public final String title;
    public final String placeholder;
    public final String contextKey;
    public final Integer maxLength;
    public final Integer warningLength;
    public final String nextStepId;
    public final TicketEventTrackingData eventTracking;

    public TicketCreationLongTextStepData(String title, String placeholder, String contextKey, Integer maxLength,
            Integer warningLength, String nextStepId, TicketEventTrackingData eventTracking) {
        super((byte) 0);
        this.title = title;
        this.placeholder = placeholder;
        this.contextKey = contextKey;
        this.maxLength = maxLength;
        this.warningLength = warningLength;
        this.nextStepId = nextStepId;
        this.eventTracking = eventTracking;
    }
}
