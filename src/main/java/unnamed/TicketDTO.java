package unnamed;

/** A ticket of the ticket list as the ticketing service sends it. */
public final class TicketDTO {
    public final String id;
    public final String state;
    public final String origin;
    public final String title;
    public final TicketStatusDTO user;

    public TicketDTO(String id, String state, String origin, String title, TicketStatusDTO user) {
        this.id = id;
        this.state = state;
        this.origin = origin;
        this.title = title;
        this.user = user;
    }
}
