/*
 * Maps a failed ticket load to a view state. Connectivity, unknown and no-data errors show the
 * generic error screen, no-tickets shows the empty case, and a ticket creation failure shows a
 * message built from a string resource and the ticket title. Any other error subtype leaves the
 * view unchanged, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.support.ticketing.data.TicketingError;

final class ErrorHandler implements FoldFunction {
    final TicketsListPresenter presenter;

    ErrorHandler(TicketsListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        TicketingError it = (TicketingError) obj;
        if (Intrinsics.areEqual(it, TicketingError.ConnectivityError.INSTANCE) ||
                Intrinsics.areEqual(it, TicketingError.UnknownError.INSTANCE) ||
                Intrinsics.areEqual(it, TicketingError.NoDataError.INSTANCE)) {
            TicketsListPresenter.getView(presenter).showError();
        } else if (Intrinsics.areEqual(it, TicketingError.NoTicketsError.INSTANCE)) {
            TicketsListPresenter.getView(presenter).showEmptyCase();
        } else if (it instanceof TicketingError.TicketCreationFailedError) {
            TicketsListView view = TicketsListPresenter.getView(presenter);
            // The failed ticket's title fills the format argument of the looked-up string
            // resource.
            String text = presenter.resourceProvider.getString(2131822081, ((TicketingError.TicketCreationFailedError) it).ticketTitle);
            Intrinsics.checkExpressionValueIsNotNull(text, "resourceProvider.getStri\u2026ed_error, it.ticketTitle)");
            view.showTicketCreationFailedError(text);
        }
        return Unit.INSTANCE;
    }
}
