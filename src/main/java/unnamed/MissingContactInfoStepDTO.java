package unnamed;

import com.elrefen.support.ticketing.data.api.TicketCreationStepDTO;

/** A step that asks for the contact details the account lacks; nextStep is the step's event tracking. */
public final class MissingContactInfoStepDTO extends TicketCreationStepDTO {
    public final String contactInfo;
    public final TicketingEventTrackingDTO nextStep;

    public MissingContactInfoStepDTO(String contactInfo, TicketingEventTrackingDTO nextStep) {
        super("missingContactInfo", (byte) 0);
        this.contactInfo = contactInfo;
        this.nextStep = nextStep;
    }
}
