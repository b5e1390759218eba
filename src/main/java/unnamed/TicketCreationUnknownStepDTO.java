package unnamed;

import com.elrefen.support.ticketing.data.api.TicketCreationStepDTO;

/** A step whose type this version does not know; it carries nothing. */
public final class TicketCreationUnknownStepDTO extends TicketCreationStepDTO {
    public TicketCreationUnknownStepDTO() {
        super("unknown", (byte) 0);
    }
}
