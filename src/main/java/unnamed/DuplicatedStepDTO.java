package unnamed;

import com.elrefen.support.ticketing.data.api.TicketCreationStepDTO;

/** A step shown when an open ticket like the new one exists: duplicateStep is that ticket, nextStep the step's event tracking. */
public final class DuplicatedStepDTO extends TicketCreationStepDTO {
    public final String title;
    public final TicketDTO duplicateStep;
    public final TicketingEventTrackingDTO nextStep;

    public DuplicatedStepDTO(String title, TicketDTO duplicateStep, TicketingEventTrackingDTO nextStep) {
        super("duplicatedTicket", (byte) 0);
        this.title = title;
        this.duplicateStep = duplicateStep;
        this.nextStep = nextStep;
    }
}
