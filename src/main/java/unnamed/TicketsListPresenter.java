/*
 * Loads support tickets for a list screen. loadTickets shows a loading state, cancels any earlier
 * load, and queries the repository on the io scheduler, mapping the result to an Either. On the
 * main thread it folds that Either into ErrorHandler or TicketsHandler. The view field must be set
 * before loadTickets or any callback runs, because reading it while null throws. Only the
 * disposable from the latest load is kept.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.internal.functions.Functions;

public final class TicketsListPresenter {
    public final OpenCreateTicketFlow openCreateTicketFlow;
    public final SupportAreaAnalyticsTracker supportAreaAnalyticsTracker;
    public final OpenTicketDetail openTicketDetail;
    final ResourceProvider resourceProvider;
    /**
     * Starts as a live disposable wrapping a no-op action, so the first loadTickets can dispose it
     * without a null check.
     */
    public Disposable disposable;
    private final GetTickets getTickets;
    public TicketsListView view;

    public TicketsListPresenter(GetTickets getTickets, OpenCreateTicketFlow openCreateTicketFlow,
                                OpenTicketDetail openTicketDetail,
                                SupportAreaAnalyticsTracker supportAreaAnalyticsTracker,
                                ResourceProvider resourceProvider) {
        Intrinsics.checkParameterIsNotNull(getTickets, "getTickets");
        Intrinsics.checkParameterIsNotNull(openCreateTicketFlow, "openCreateTicketFlow");
        Intrinsics.checkParameterIsNotNull(openTicketDetail, "openTicketDetail");
        Intrinsics.checkParameterIsNotNull(supportAreaAnalyticsTracker, "supportAreaAnalyticsTracker");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        this.getTickets = getTickets;
        this.openCreateTicketFlow = openCreateTicketFlow;
        this.openTicketDetail = openTicketDetail;
        this.supportAreaAnalyticsTracker = supportAreaAnalyticsTracker;
        this.resourceProvider = resourceProvider;
        Disposable disposable = Disposables.fromAction(Functions.EMPTY_ACTION);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "Disposables.empty()");
        this.disposable = disposable;
    }

    // Returns the attached view, failing if it has not been set yet.
    public static final TicketsListView getView(TicketsListPresenter presenter) {
        TicketsListView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return view;
    }

    public final void loadTickets() {
        TicketsListView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.showLoading();
        // The previous subscription is disposed first, so results from an older, slower load
        // cannot overwrite the view after a reload.
        this.disposable.dispose();
        GetTickets getTickets = this.getTickets;
        TicketingRepository ticketingRepository = getTickets.ticketingRepository;
        Observable created = Observable.create(new TicketsObservable(ticketingRepository));
        Intrinsics.checkExpressionValueIsNotNull(created, "Observable.create { emit\u2026scribe(listener) })\n    }");
        // Subscribing, and so the repository call, happens on the io scheduler. TicketsMapper's
        // output is what the subscriber below casts to an Either.
        Observable map = created.subscribeOn(Schedulers.io()).map(new TicketsMapper(getTickets));
        Intrinsics.checkExpressionValueIsNotNull(map, "ticketingRepository.getT\u2026          }\n            }");
        // Results are delivered on the Android main thread so the fold handlers can update the
        // view.
        Disposable subscribe = map.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                Either either = (Either) obj;
                TicketsListPresenter presenter = TicketsListPresenter.this;
                Intrinsics.checkExpressionValueIsNotNull(either, "it");
                either.fold(new ErrorHandler(presenter), new TicketsHandler(presenter));
            }
        }, new Consumer() {
            @Override
            public final void accept(Object obj) {
                TicketsListPresenter.getView(TicketsListPresenter.this).showError();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "getTickets().observeOn(A\u2026owError() }\n            )");
        this.disposable = subscribe;
    }
}
