package unnamed;

import com.elrefen.support.ticketing.data.api.TicketCreationStepDTO;

/** A step that asks for a free text of minLength to maxLength characters. */
public final class LongTextStepDTO extends TicketCreationStepDTO {
    public final String title;
    public final String placeholder;
    public final String description;
    public final int minLength;
    public final Integer maxLength;
    public final String hint;
    public final TicketCreationStepDTO nextStep;

    public LongTextStepDTO(String title, String placeholder, String description, int minLength, Integer maxLength, String hint, TicketCreationStepDTO nextStep) {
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
