package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The tickets and ticket details last loaded, kept in memory; null tickets means none loaded yet. */
public final class TicketingStorage {
    public List<TicketData> tickets;
    public final Map<String, TicketDetailData> ticketDetails = new HashMap<>();

    public final TicketDetailData getTicketDetail(String id) {
        return ticketDetails.get(id);
    }

    public final void removeTicket(String id) {
        ticketDetails.remove(id);
        if (tickets != null) {
            for (Iterator<TicketData> it = tickets.iterator(); it.hasNext(); ) {
                if (it.next().id.equals(id)) {
                    it.remove();
                }
            }
        }
    }
}
