/*
 * Holds the current TicketCreationFlowData in a mutable public field, null until assigned, beside
 * a DeferredFactory.
 */
package unnamed;

public final class TicketCreationFlowStorage {
    public TicketCreationFlowData cache;
    final DeferredFactory deferredFactory;

    public TicketCreationFlowStorage(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

}
