package unnamed;

/** A name with its type as the ticketing service sends it, for a status or an event's user. */
public final class TicketStatusDTO {
    public final String name;
    public final String type;

    public TicketStatusDTO(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
