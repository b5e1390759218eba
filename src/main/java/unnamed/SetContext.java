/*
 * Stores one key and value pair of ticket context by passing it to TicketContextRepository.put,
 * and GetFirstTicketCreationStep calls store once for each flow label.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class SetContext {
    private final TicketContextRepository ticketContextRepository;

    public SetContext(TicketContextRepository ticketContextRepository) {
        Intrinsics.checkParameterIsNotNull(ticketContextRepository, "ticketContextRepository");
        this.ticketContextRepository = ticketContextRepository;
    }

    public final void store(Pair<String, String> context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.ticketContextRepository.put((Pair) context);
    }
}
