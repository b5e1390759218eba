package unnamed;

import java.util.List;

/** A ticket's detail as the ticketing service sends it. */
public final class TicketDetailData {
    public final String id;
    public final String title;
    public final String code;
    public final String description;
    public final List<TicketEventData> events;

    public TicketDetailData(String id, String title, String code, String description, List<TicketEventData> events) {
        this.id = id;
        this.title = title;
        this.code = code;
        this.description = description;
        this.events = events;
    }
}
