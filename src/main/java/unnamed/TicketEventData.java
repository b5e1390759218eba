package unnamed;

/** One event of a ticket's history as the ticketing service sends it; eventType is its type string. */
public final class TicketEventData {
    public final String id;
    public final String eventType;
    public final TicketStatusData status;
    public final String text;
    public final String subtitle;

    public TicketEventData(String id, String eventType, TicketStatusData status, String text, String subtitle) {
        this.id = id;
        this.eventType = eventType;
        this.status = status;
        this.text = text;
        this.subtitle = subtitle;
    }
}
