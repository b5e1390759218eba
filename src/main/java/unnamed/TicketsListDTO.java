package unnamed;

import java.util.List;

/** The ticketing service's answer to getTickets: the user's tickets. */
public final class TicketsListDTO {
    public final List<TicketDTO> tickets;

    public TicketsListDTO(List<TicketDTO> tickets) {
        this.tickets = tickets;
    }
}
