/*
 * Handles the success side of a ticket detail result: the presenter's factory turns the detail
 * into a view model, which either replaces the shown detail or is shown for the first time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ResultMapper implements FoldFunction {
    final TicketDetailPresenter presenter;

    ResultMapper(TicketDetailPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {
        TicketDetail it = (TicketDetail) o;
        TicketDetailPresenter presenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        TicketDetailView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        // When a detail is already on screen, updateDetail refreshes it; a result arriving with
        // nothing visible yet goes through showDetail.
        if (view.isDetailVisible()) {
            view = presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }

            view.updateDetail(presenter.viewModelFactory.create(it));
        } else {
            view = presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }

            view.showDetail(presenter.viewModelFactory.create(it));
        }

        return (Object) Unit.INSTANCE;
    }
}
