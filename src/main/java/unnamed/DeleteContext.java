/*
 * Removes ticket context kept in a TicketContextRepository: clear wipes all of it and also drops
 * the cache held on TicketCreationFlowStorage, while deleteByKey removes a single entry.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteContext {
    private final TicketContextRepository ticketContextRepository;
    private final TicketCreationFlowStorage ticketCreationFlowStorage;

    public DeleteContext(TicketContextRepository ticketContextRepository, TicketCreationFlowStorage ticketCreationFlowStorage) {
        Intrinsics.checkParameterIsNotNull(ticketContextRepository, "ticketContextRepository");
        Intrinsics.checkParameterIsNotNull(ticketCreationFlowStorage, "ticketCreationFlowStorage");
        this.ticketContextRepository = ticketContextRepository;
        this.ticketCreationFlowStorage = ticketCreationFlowStorage;
    }

    public final void clear() {
        this.ticketContextRepository.delete();
        // Resetting this shared field affects every holder of the same TicketCreationFlowStorage
        // instance, not only the repository wiped above.
        this.ticketCreationFlowStorage.cache = null;
    }

    public final void deleteByKey(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        this.ticketContextRepository.delete(key);
    }
}
