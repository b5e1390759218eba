package unnamed;

import kotlin.Pair;

/**
 * Adds one key/value pair to the ticket context through the repository.
 */
public final class SetContext {
    private final TicketContextRepository ticketContextRepository;

    public SetContext(TicketContextRepository ticketContextRepository) {
        mpw.f(ticketContextRepository, "ticketContextRepository");
        this.ticketContextRepository = ticketContextRepository;
    }

    public final void store(Pair<String, String> context) {
        mpw.f(context, "context");
        this.ticketContextRepository.put((Pair) context);
    }
}
