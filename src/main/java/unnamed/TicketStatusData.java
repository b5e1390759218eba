package unnamed;

import java.io.Serializable;

/** A ticket's status as the ticketing service sends it: its shown name and its type string. */
public final class TicketStatusData implements Serializable {
    public final String name;
    public final String type;

    public TicketStatusData(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
