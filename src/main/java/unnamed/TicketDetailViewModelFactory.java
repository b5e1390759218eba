package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds the ticket detail screen's model from a ticket: its events' texts in order, events without text left out. */
public final class TicketDetailViewModelFactory {

    public final TicketDetailViewModel create(TicketDetail ticketDetail) {
        List<String> messages = new ArrayList<>();
        for (TicketEvent event : ticketDetail.events) {
            if (event.text != null) {
                messages.add(event.text);
            }
        }
        // The detail's description is the ticket's status as the service sends it (TicketDataMappersKt).
        return new TicketDetailViewModel(ticketDetail.title, ticketDetail.code, ticketDetail.description, messages);
    }
}
