/*
 * Success callback for the ticket creation flow request. It converts the received DTO, stores it
 * in the repository's creation flow cache and then resolves the shared Deferred with the stored
 * data. An exception during converting or storing is logged and turns into a rejection with
 * UnknownError instead of escaping from the callback.
 */
package unnamed;

import android.util.Log;

import com.elrefen.support.ticketing.data.TicketingError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TicketCreationFlowLoadedCallback extends Lambda implements Function1 {
    final TicketingRepository repository;
    final Deferred deferred;

    public TicketCreationFlowLoadedCallback(TicketingRepository repository, Deferred deferred) {
        super(1);
        this.repository = repository;
        this.deferred = deferred;
    }

    @Override
    public final Object invoke(Object obj) {
        TicketCreationFlowDTO ticketCreationFlowDTO = (TicketCreationFlowDTO) obj;
        Intrinsics.checkParameterIsNotNull(ticketCreationFlowDTO, "it");
        try {
            TicketCreationFlowData ticketCreationFlowData = TicketingRepository.saveTicketCreationFlowOnCache(repository, ticketCreationFlowDTO);
            deferred.resolve(ticketCreationFlowData);
        } catch (Exception e) {
            TicketingRepository.getCompanion();
            Log.e("TicketingRepository", "Error saving ticket creation flow on cache", (Throwable) e);
            deferred.reject(TicketingError.UnknownError.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
