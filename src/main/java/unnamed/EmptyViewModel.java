package unnamed;

/** A spacing row of a ticket's detail; showLines draws the timeline through it. */
public final class EmptyViewModel extends TicketDetailRowViewModel {
    public final boolean showLines;

    public EmptyViewModel(boolean showLines) {
        super((byte) 0);
        this.showLines = showLines;
    }
}
