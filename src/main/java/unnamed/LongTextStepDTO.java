package unnamed;

import com.elrefen.support.ticketing.data.api.TicketCreationStepDTO;

/** A step that asks for a free text of minLength to maxLength characters; hint is the next step's id, nextStep the step's event tracking. */
public final class LongTextStepDTO extends TicketCreationStepDTO {
    public final String title;
    public final String placeholder;
    public final String description;
    public final int minLength;
    public final Integer maxLength;
    public final String hint;
    public final TicketingEventTrackingDTO nextStep;

    public LongTextStepDTO(String title, String placeholder, String description, int minLength, Integer maxLength, String hint, TicketingEventTrackingDTO nextStep) {
        super("longText", (byte) 0);
        this.title = title;
        this.placeholder = placeholder;
        this.description = description;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.hint = hint;
        this.nextStep = nextStep;
    }
}
