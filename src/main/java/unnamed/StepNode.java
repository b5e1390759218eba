package unnamed;

/**
 * Root of the ticket-creation step types; only subclasses can create instances.
 */
public abstract class StepNode {

    private StepNode() {
    }

    // Constructor for subclasses; the argument is ignored.
    public StepNode(byte defaultConstructorMarker) {
        this();
    }
}
