package unnamed;

/** The user's support tickets, from the ticketing repository, with their dates as labels. */
public final class GetTickets {
    public final TicketingRepository ticketingRepository;
    public final TicketTitleProvider ticketTitleProvider;

    public GetTickets(TicketingRepository ticketingRepository, TicketTitleProvider ticketTitleProvider) {
        this.ticketingRepository = ticketingRepository;
        this.ticketTitleProvider = ticketTitleProvider;
    }
}
