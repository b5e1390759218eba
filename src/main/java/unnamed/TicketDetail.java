package unnamed;

import java.util.List;

/** A ticket with its history of events, as its detail screen shows it. */
public final class TicketDetail {
    public final String id;
    public final String title;
    public final String code;
    public final String description;
    public final List<TicketEvent> events;

    public TicketDetail(String id, String title, String code, String description, List<TicketEvent> events) {
        this.id = id;
        this.title = title;
        this.code = code;
        this.description = description;
        this.events = events;
    }
}
