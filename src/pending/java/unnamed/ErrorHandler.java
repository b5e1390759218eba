package unnamed;

import com.elrefen.support.ticketing.data.TicketingError;

final class ErrorHandler implements FoldFunction {
    final TicketsListPresenter presenter;

    ErrorHandler(TicketsListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Connectivity, unknown and no-data errors all share the generic error view. No tickets has
     * its own view. Any other error type leaves the view untouched.
     */
    @Override
    public final Object apply(Object obj) {
        TicketingError it = (TicketingError) obj;
        if (mpw.s(it, TicketingError.ConnectivityError.CONNECTIVITY_ERROR) ||
                mpw.s(it, TicketingError.UnknownError.UNKNOWN_ERROR) ||
                mpw.s(it, TicketingError.NoDataError.NO_DATA_ERROR)) {
            TicketsListPresenter.getView(presenter).showError();
        } else if (mpw.s(it, TicketingError.NoTicketsError.NO_TICKETS_ERROR)) {
            TicketsListPresenter.getView(presenter).showNoTickets();
        } else if (it instanceof TicketingError.TicketCreationFailedError) {
            TicketsListView view = TicketsListPresenter.getView(presenter);
            // The failed ticket's title is placed into the message.
            String text = presenter.resourceProvider.getString(2131822081, ((TicketingError.TicketCreationFailedError) it).ticketTitle);
            mpw.e(text, "resourceProvider.getStri\u2026ed_error, it.ticketTitle)");
            view.showTicketCreationError(text);
        }
        return mmc.gYx;
    }
}
