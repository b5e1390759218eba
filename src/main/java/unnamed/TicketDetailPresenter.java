/*
 * Loads one ticket's detail and drives a TicketDetailView with it. Callers must set the public
 * view and ticketId fields before calling loadTicketDetail. That method shows loading, cancels any
 * earlier subscription, and builds a stream from the ticketing repository that maps each value,
 * adds user info and delivers results on the Android main thread. Each Either result is folded
 * into ErrorMapper or ResultMapper, which read this presenter's view, factory and resource
 * provider; a stream failure shows the generic error. onBack closes the view, first opening the
 * ticket list when fromTicketsList is false.
 */
package unnamed;

import com.elrefen.support.ticketing.data.TicketingError;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TicketDetailPresenter {
    public String ticketId;
    private final GetTicketDetail getTicketDetail;
    /**
     * When false, onBack opens the ticket list before closing the view.
     */
    public boolean fromTicketsList;
    final TicketDetailViewModelFactory viewModelFactory;
    private final OpenTicketList openTicketList;
    final ResourceProvider resourceProvider;
    /**
     * Holds the current detail subscription; it starts as an empty Disposable so the first
     * loadTicketDetail can dispose it without a null check.
     */
    public Disposable disposable;
    public TicketDetailView view;

    public final void onBack() {
        if (!this.fromTicketsList) {
            this.openTicketList.open();
        }
        TicketDetailView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.close();

    }

    public final void loadTicketDetail() {
        TicketDetailView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.showLoading();
        // Disposing first stops an earlier request from still writing to the view after this one
        // starts.
        disposable.dispose();
        GetTicketDetail getTicketDetail = this.getTicketDetail;
        String ticketId = this.ticketId;
        if (ticketId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ticketId");
        }
        Intrinsics.checkParameterIsNotNull(ticketId, "id");
        Intrinsics.checkParameterIsNotNull(ticketId, "ticketId");
        Observable observable = Observable.create((ObservableOnSubscribe) (new TicketDetailObservable(getTicketDetail.ticketingRepository, ticketId)));
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit…scribe(listener) })\n    }");
        // flatMap with Integer.MAX_VALUE as maxConcurrency lets every mapped value run its user
        // info step at once instead of queueing.
        Observable ticketDetail = observable.map((Function) GetTicketDetail.Mapper.INSTANCE).flatMap((Function) (new AddUserInfo(getTicketDetail)), Integer.MAX_VALUE);
        Intrinsics.checkExpressionValueIsNotNull(ticketDetail, "ticketingRepository.getT…addUserInfoIfNeeded(it) }");
        // observeOn moves delivery to the main thread, since both consumers touch the view.
        Disposable subscription = ticketDetail.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Either<? extends TicketingError, ? extends TicketDetail>>() {
            @Override
            public final void accept(Either<? extends TicketingError, ? extends TicketDetail> it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                ((Either) it).fold(new ErrorMapper(TicketDetailPresenter.this), new ResultMapper(TicketDetailPresenter.this));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                TicketDetailView view = TicketDetailPresenter.this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                view.showError();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(subscription, "getTicketDetail(ticketId…ror() }\n                )");
        // Keeping the handle lets the next load, or any holder of this public field, cancel it.
        this.disposable = subscription;
    }

    public TicketDetailPresenter(GetTicketDetail getTicketDetail, TicketDetailViewModelFactory viewModelFactory, OpenTicketList openTicketList, ResourceProvider resourceProvider) {
        super();
        Intrinsics.checkParameterIsNotNull(getTicketDetail, "getTicketDetail");
        Intrinsics.checkParameterIsNotNull(viewModelFactory, "viewModelFactory");
        Intrinsics.checkParameterIsNotNull(openTicketList, "openTicketList");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        this.getTicketDetail = getTicketDetail;
        this.viewModelFactory = viewModelFactory;
        this.openTicketList = openTicketList;
        this.resourceProvider = resourceProvider;

        Disposable empty = Disposables.empty();
        Intrinsics.checkExpressionValueIsNotNull(empty, "Disposables.empty()");
        disposable = empty;
    }
}
