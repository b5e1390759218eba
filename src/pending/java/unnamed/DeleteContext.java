package unnamed;

/**
 * Clears ticket context entries, either all at once or one key at a time, and resets the cached
 * ticket creation flow on a full clear.
 */
public final class DeleteContext {
    private final TicketContextRepository ticketContextRepository;
    private final TicketCreationFlowStorage ticketCreationFlowStorage;

    public DeleteContext(TicketContextRepository ticketContextRepository, TicketCreationFlowStorage ticketCreationFlowStorage) {
        mpw.f(ticketContextRepository, "ticketContextRepository");
        mpw.f(ticketCreationFlowStorage, "ticketCreationFlowStorage");
        this.ticketContextRepository = ticketContextRepository;
        this.ticketCreationFlowStorage = ticketCreationFlowStorage;
    }

    public final void clear() {
        // Full clear also drops the cached flow, so the next request cannot reuse a stale flow;
        // deleteByKey leaves the cache as it is.
        this.ticketContextRepository.delete();
        this.ticketCreationFlowStorage.cache = null;
    }

    public final void deleteByKey(String key) {
        mpw.f(key, "key");
        this.ticketContextRepository.delete(key);
    }
}
