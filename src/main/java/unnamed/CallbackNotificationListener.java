/*
 * Adapts a pair of Kotlin function objects to the TicketingNotificationListener interface, so the
 * observables can register plain lambdas with the notification handler. Each notification rejects
 * null arguments and then passes them unchanged to the matching function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackNotificationListener implements TicketingNotificationListener {
    /**
     * Receives the ticket id of a status change.
     */
    final Function1 onStatusChanged;
    final Function2 onCreationFailed;

    CallbackNotificationListener(Function1 onStatusChanged, Function2 onCreationFailed) {
        this.onStatusChanged = onStatusChanged;
        this.onCreationFailed = onCreationFailed;
    }

    @Override
    public final void onTicketStatusChanged(String ticketId) {
        Intrinsics.checkParameterIsNotNull(ticketId, "ticketId");
        onStatusChanged.invoke(ticketId);
    }

    @Override
    public final void onTicketCreationFailed(String ticketId, String title) {
        Intrinsics.checkParameterIsNotNull(ticketId, "ticketId");
        Intrinsics.checkParameterIsNotNull(title, "title");
        onCreationFailed.invoke(ticketId, title);
    }
}
