package unnamed;

/** A step of a type this version does not know, as the flow data holds it. */
public final class TicketCreationUnknownStepData extends TicketCreationStepData {
    public static final TicketCreationUnknownStepData INSTANCE = new TicketCreationUnknownStepData();

    public TicketCreationUnknownStepData() {
        super((byte) 0);
    }
}
