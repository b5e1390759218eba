package unnamed;

import com.elrefen.support.ticketing.data.api.TicketCreationStepDTO;

/** A step that asks for a phone number; hint is the next step's id, nextStep the step's event tracking. */
public final class PhoneNumberStepDTO extends TicketCreationStepDTO {
    public final String title;
    public final String placeholder;
    public final String description;
    public final String hint;
    public final TicketingEventTrackingDTO nextStep;

    public PhoneNumberStepDTO(String title, String placeholder, String description, String hint, TicketingEventTrackingDTO nextStep) {
        super("phoneNumber", (byte) 0);
        this.title = title;
        this.placeholder = placeholder;
        this.description = description;
        this.hint = hint;
        this.nextStep = nextStep;
    }
}
