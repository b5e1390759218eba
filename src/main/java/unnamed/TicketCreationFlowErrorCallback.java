/*
 * Failure callback for the ticket creation flow request. It rejects the shared Deferred with the
 * TicketingError it receives, so callers of the returned Promise see the mapped API error, and it
 * returns Unit as Kotlin function objects must.
 */
package unnamed;

import com.elrefen.support.ticketing.data.TicketingError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TicketCreationFlowErrorCallback extends Lambda implements Function1 {
    final Deferred deferred;

    public TicketCreationFlowErrorCallback(Deferred deferred) {
        super(1);
        this.deferred = deferred;
    }

    @Override
    public final Object invoke(Object obj) {
        TicketingError ticketingError = (TicketingError) obj;
        Intrinsics.checkParameterIsNotNull(ticketingError, "it");
        deferred.reject(ticketingError);
        return Unit.INSTANCE;
    }
}
