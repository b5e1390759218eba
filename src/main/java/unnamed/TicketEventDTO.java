package unnamed;

/** One event of a ticket's history as the ticketing service sends it. */
public final class TicketEventDTO {
    public final String timestamp;
    public final String eventType;
    public final TicketStatusDTO user;
    public final String text;
    public final String label;

    public TicketEventDTO(String timestamp, String eventType, TicketStatusDTO user, String text, String label) {
        this.timestamp = timestamp;
        this.eventType = eventType;
        this.user = user;
        this.text = text;
        this.label = label;
    }
}
