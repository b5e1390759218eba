package unnamed;

/**
 * Base type for mapped step data; like StepNode, only subclasses instantiate it.
 */
public abstract class TicketCreationStepData extends StepNode {

    private TicketCreationStepData() {
        super((byte) 0);
    }

    // Constructor for subclasses; the argument is ignored.
    public TicketCreationStepData(byte defaultConstructorMarker) {
        this();
    }
}
