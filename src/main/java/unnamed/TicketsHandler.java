/*
 * Success branch of a ticket load: it hands the received list straight to the view, and the null
 * check throws if the list is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class TicketsHandler implements FoldFunction {
    final TicketsListPresenter presenter;

    TicketsHandler(TicketsListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        TicketsListView view = TicketsListPresenter.getView(presenter);
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        view.setTickets(it);
        return Unit.INSTANCE;
    }
}
