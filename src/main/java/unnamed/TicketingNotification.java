package unnamed;

/**
 * A support ticket's real-time notification as the ticketing listeners are told it: the ticket, its
 * title, the kind of change ("statusChanged", "ticketCreationFailed") and its body.
 */
public final class TicketingNotification {
    public final String ticketId;
    public final String title;
    public final String type;
    public final String body;

    public TicketingNotification(String ticketId, String title, String type, String body) {
        this.ticketId = ticketId;
        this.title = title;
        this.type = type;
        this.body = body;
    }
}
