package unnamed;

import com.elrefen.support.ticketing.data.api.TicketCreationStepDTO;

/** A step shown when an open ticket like the new one exists: duplicateStep shows it, nextStep goes on. */
public final class DuplicatedStepDTO extends TicketCreationStepDTO {
    public final String title;
    public final TicketCreationStepDTO duplicateStep;
    public final TicketCreationStepDTO nextStep;

    public DuplicatedStepDTO(String title, TicketCreationStepDTO duplicateStep, TicketCreationStepDTO nextStep) {
        super("duplicatedTicket", (byte) 0);
        this.title = title;
        this.duplicateStep = duplicateStep;
        this.nextStep = nextStep;
    }
}
