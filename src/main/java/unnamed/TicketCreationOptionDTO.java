package unnamed;

import com.elrefen.support.ticketing.data.api.TicketCreationStepDTO;

/** One option of an options step as the ticketing service sends it. */
public final class TicketCreationOptionDTO {
    public final String id;
    public final String text;
    public final String label;
    public final String value;
    public final String hint;
    public final TicketCreationStepDTO nextStep;

    public TicketCreationOptionDTO(String id, String text, String label, String value, String hint,
            TicketCreationStepDTO nextStep) {
        this.id = id;
        this.text = text;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.nextStep = nextStep;
    }
}
