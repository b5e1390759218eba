package unnamed;

import com.elrefen.support.ticketing.data.api.TicketCreationStepDTO;

/** A step that asks for the contact details the account lacks. */
public final class MissingContactInfoStepDTO extends TicketCreationStepDTO {
    public final String contactInfo;
    public final TicketCreationStepDTO nextStep;

    public MissingContactInfoStepDTO(String contactInfo, TicketCreationStepDTO nextStep) {
        super("missingContactInfo", (byte) 0);
        this.contactInfo = contactInfo;
        this.nextStep = nextStep;
    }
}
