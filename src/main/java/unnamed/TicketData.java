package unnamed;

import java.io.Serializable;

/** A ticket as the ticketing service lists it; type is the kind that names its title. */
public final class TicketData implements Serializable {
    public final String id;
    public final String type;
    public final String origin;
    public final String title;
    public final TicketStatusData status;

    public TicketData(String id, String type, String origin, String title, TicketStatusData status) {
        this.id = id;
        this.type = type;
        this.origin = origin;
        this.title = title;
        this.status = status;
    }
}
