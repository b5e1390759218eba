package unnamed;

import java.util.List;

/** A ticket with its history as the ticketing service answers it (also the answer to a new ticket). */
public final class TicketDetailDTO {
    public final String id;
    public final String title;
    public final String code;
    public final String status;
    public final List<TicketEventDTO> events;

    public TicketDetailDTO(String id, String title, String code, String status, List<TicketEventDTO> events) {
        this.id = id;
        this.title = title;
        this.code = code;
        this.status = status;
        this.events = events;
    }
}
