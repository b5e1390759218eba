package unnamed;

/** A row of a ticket's detail that opens the events of one day; showLines draws the timeline through it. */
public final class DateViewModel extends TicketDetailRowViewModel {
    public final String text;
    public final boolean showLines;

    public DateViewModel(String text, boolean showLines) {
        super((byte) 0);
        this.text = text;
        this.showLines = showLines;
    }
}
