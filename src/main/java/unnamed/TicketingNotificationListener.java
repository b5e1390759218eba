package unnamed;

/** Told of the ticketing service's real-time notifications: a ticket's status changed, or its creation failed. */
public interface TicketingNotificationListener {
    void onTicketStatusChanged(String ticketId);

    void onTicketCreationFailed(String ticketId, String title);
}
