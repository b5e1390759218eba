package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners that the ticketing service's real-time notifications are handed to. */
public final class TicketingRTNotificationHandler {
    public final List<TicketingNotificationListener> listeners = new CopyOnWriteArrayList<>();

    public final void addListener(TicketingNotificationListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(TicketingNotificationListener listener) {
        listeners.remove(listener);
    }
}
