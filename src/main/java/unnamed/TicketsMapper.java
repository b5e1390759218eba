package unnamed;

import com.elrefen.support.ticketing.data.TicketingError;
import com.elrefen.support.ticketing.domain.Ticket;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/** Turns the repository's ticket data into the tickets that the list shows, errors unchanged. */
final class TicketsMapper implements Function<Either<TicketingError, List<TicketData>>, Either<TicketingError, List<Ticket>>> {
    private final GetTickets getTickets;

    TicketsMapper(GetTickets getTickets) {
        this.getTickets = getTickets;
    }

    @Override
    public Either<TicketingError, List<Ticket>> apply(Either<TicketingError, List<TicketData>> result) {
        if (result.isLeft()) {
            return Either.left(result.getLeft());
        }
        List<Ticket> tickets = new ArrayList<>();
        for (TicketData data : result.getRight()) {
            tickets.add(TicketMapperKt.toTicket(data, getTickets.ticketTitleProvider.get(data.type)));
        }
        return Either.right(tickets);
    }
}
