/*
 * Handles the error side of a ticket detail result by driving the presenter's view. The
 * connectivity, unknown and no-data errors produce the plain error screen. A ticket creation
 * failure instead shows a formatted message naming the ticket and then runs the presenter's back
 * navigation. Any other error value makes no view call, and every path returns Unit.INSTANCE.
 */
package unnamed;

import com.elrefen.support.ticketing.data.TicketingError;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ErrorMapper implements FoldFunction {
    final TicketDetailPresenter presenter;

    ErrorMapper(TicketDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {
        TicketingError it = (TicketingError) o;
        TicketDetailPresenter presenter;
        if (Intrinsics.areEqual(it, TicketingError.ConnectivityError.INSTANCE) || Intrinsics.areEqual(it, TicketingError.UnknownError.INSTANCE) || Intrinsics.areEqual(it, TicketingError.NoDataError.INSTANCE)) {
            presenter = this.presenter;
            TicketDetailView view = presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }

            view.showError();
        } else if (it instanceof TicketingError.TicketCreationFailedError) {
            presenter = this.presenter;
            TicketDetailView view = presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }

            // The ticket title fills the format argument of the string resource, so the message
            // names which ticket failed.
            String message = this.presenter.resourceProvider.getString(2131822081, ((TicketingError.TicketCreationFailedError) it).ticketTitle);
            Intrinsics.checkExpressionValueIsNotNull(message, "resourceProvider.getStri…ed_error, it.ticketTitle)");
            view.showErrorMessage(message);
            this.presenter.onBack();
        }

        return Unit.INSTANCE;
    }
}
