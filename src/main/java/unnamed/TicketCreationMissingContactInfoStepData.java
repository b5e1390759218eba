package unnamed;

import com.elrefen.support.ticketing.data.TicketEventTrackingData;

/** The step that asks for contact details the account lacks; the flow ends there. */
public final class TicketCreationMissingContactInfoStepData extends TicketCreationStepData {
    public final String phoneNumber;
    public final TicketEventTrackingData eventTracking;

    public TicketCreationMissingContactInfoStepData(String phoneNumber, TicketEventTrackingData eventTracking) {
        super((byte) 0);
        this.phoneNumber = phoneNumber;
        this.eventTracking = eventTracking;
    }
}
