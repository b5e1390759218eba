package unnamed;

// Base of the rows shown in the ticket detail list.
public abstract class TicketDetailRowViewModel {

    private TicketDetailRowViewModel() {
    }

    /**
     * The byte is ignored. This constructor only delegates to the private one.
     */
    public TicketDetailRowViewModel(byte marker) {
        this();
    }
}
