package unnamed;

/** A step of a type this version does not know, as the flow data holds it. */
public final class TicketCreationUnknownStep2 extends TicketCreationStepData {
    public static final TicketCreationUnknownStep2 INSTANCE = new TicketCreationUnknownStep2();

    public TicketCreationUnknownStep2() {
        super((byte) 0);
    }
}
