/*
 * Builds the stream for one ticket's detail, each item an Either holding a TicketingError on the
 * left or TicketDetailData on the right. Subscribing registers a notification listener, emits the
 * stored detail if one exists, and then starts an API request whose result is emitted through the
 * same emitter. Status notifications trigger new requests and creation failures emit an error.
 * Disposing the subscription removes the listener.
 */
package unnamed;

import com.elrefen.support.ticketing.data.TicketingError;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TicketDetailObservable<T> implements ObservableOnSubscribe<T> {
    public final TicketingRepository repository;
    public final String id;

    public TicketDetailObservable(TicketingRepository repository, String str) {
        this.repository = repository;
        this.id = str;
    }

    @Override
    public final void subscribe(final ObservableEmitter observableEmitter) {
        Intrinsics.checkParameterIsNotNull(observableEmitter, "emitter");
        // Any status notification reloads this observable's ticket through the same emitter,
        // whatever ticket id it names.
        final Function1<String, Unit> onStatusChanged = new Function1<String, Unit>() {
            @Override
            public final Unit invoke(String str) {
                Intrinsics.checkParameterIsNotNull(str, "it");
                TicketingRepository ticketingRepository = TicketDetailObservable.this.repository;
                ObservableEmitter emitter = observableEmitter;
                Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
                TicketingRepository.reloadTicketDetail(ticketingRepository, emitter, TicketDetailObservable.this.id);
                return Unit.INSTANCE;
            }
        };
        // The failed ticket is removed from storage before the error is emitted, and the error is
        // emitted only when it concerns this ticket. The stream stays open afterwards.
        final Function2<String, String, Unit> onCreationFailed = new Function2<String, String, Unit>() {
            @Override
            public final Unit invoke(String rawTicketId, String rawTitle) {
                String ticketId = rawTicketId;
                String title = rawTitle;
                Intrinsics.checkParameterIsNotNull(ticketId, "ticketId");
                Intrinsics.checkParameterIsNotNull(title, "title");
                TicketingRepository ticketingRepository = TicketDetailObservable.this.repository;
                TicketingRepository.getTicketingStorage(ticketingRepository).removeTicket(ticketId);
                if (Intrinsics.areEqual(ticketId, TicketDetailObservable.this.id)) {
                    observableEmitter.onNext(Either.left(new TicketingError.TicketCreationFailedError(title)));
                }
                return Unit.INSTANCE;
            }
        };
        TicketingRepository ticketingRepository = this.repository;
        final TicketingNotificationListener createTicketingNotificationListener = TicketingRepository.createTicketingNotificationListener(onStatusChanged, onCreationFailed);
        // The listener is registered before the cached read and the first request, so a
        // notification that arrives while that request is in flight still reaches this subscriber.
        TicketingRepository.getTicketingRTNotificationHandler(ticketingRepository).addListener(createTicketingNotificationListener);
        TicketDetailData ticketDetail = TicketingRepository.getTicketingStorage(this.repository).getTicketDetail(this.id);
        // A stored detail is emitted at once so the subscriber has data before the network
        // answers; if the later request fails while this detail is stored, no error is emitted.
        if (ticketDetail != null) {
            observableEmitter.onNext(Either.right(ticketDetail));
        }
        TicketingRepository.requestTicketDetail(this.repository, this.id, observableEmitter);
        // Removing the listener on dispose stops later notifications from reaching a disposed
        // emitter; without it the handler would keep holding this listener and its emitter.
        observableEmitter.setDisposable(Disposables.fromAction(new Action() {
            @Override
            public final void run() {
                TicketingRepository.getTicketingRTNotificationHandler(TicketDetailObservable.this.repository).removeListener(createTicketingNotificationListener);
            }
        }));
    }
}
