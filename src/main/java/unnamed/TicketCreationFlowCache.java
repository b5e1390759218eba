package unnamed;

/** The cache of the ticket creation flow that the create-ticket use case and the main tasks share. */
public final class TicketCreationFlowCache {
}
