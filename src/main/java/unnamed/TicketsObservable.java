/*
 * Builds the stream of the ticket list, each item an Either holding a TicketingError on the left
 * or the list of TicketData on the right. Subscribing registers a notification listener, emits the
 * stored list if there is one, and requests the list from the API through the repository. Status
 * notifications reload the whole list, and a creation failure emits an error followed by the
 * updated stored list. Disposing the subscription unregisters the listener.
 */
package unnamed;

import com.elrefen.support.ticketing.data.TicketingError;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TicketsObservable<T> implements ObservableOnSubscribe<T> {
    public final TicketingRepository repository;

    public TicketsObservable(TicketingRepository ticketingRepository) {
        this.repository = ticketingRepository;
    }

    @Override
    public final void subscribe(final ObservableEmitter observableEmitter) {
        Intrinsics.checkParameterIsNotNull(observableEmitter, "emitter");
        // The ticket id of the notification is only null-checked; every status change reloads the
        // full list.
        final Function1<String, Unit> onStatusChanged = new Function1<String, Unit>() {
            @Override
            public final Unit invoke(String str) {
                Intrinsics.checkParameterIsNotNull(str, "it");
                TicketingRepository ticketingRepository = TicketsObservable.this.repository;
                ObservableEmitter emitter = observableEmitter;
                Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
                TicketingRepository.reloadTickets(ticketingRepository, emitter);
                return Unit.INSTANCE;
            }
        };
        final Function2<String, String, Unit> onCreationFailed = new Function2<String, String, Unit>() {
            @Override
            public final Unit invoke(String rawTicketId, String rawTitle) {
                String ticketId = rawTicketId;
                String title = rawTitle;
                Intrinsics.checkParameterIsNotNull(ticketId, "ticketId");
                Intrinsics.checkParameterIsNotNull(title, "title");
                // Unlike the detail stream, this emits the error for any failed ticket, and does
                // so before the ticket is removed from storage.
                observableEmitter.onNext(Either.left(new TicketingError.TicketCreationFailedError(title)));
                TicketingRepository.getTicketingStorage(TicketsObservable.this.repository).removeTicket(ticketId);
                TicketingRepository ticketingRepository = TicketsObservable.this.repository;
                List<TicketData> list = TicketingRepository.getTicketingStorage(ticketingRepository).tickets;
                // Example: if the only stored ticket failed and its removal leaves the list empty,
                // NoTicketsError is emitted instead of an empty list.
                if (list != null && !list.isEmpty()) {
                    observableEmitter.onNext(Either.right(list));
                } else {
                    observableEmitter.onNext(Either.left(TicketingError.NoTicketsError.INSTANCE));
                }
                return Unit.INSTANCE;
            }
        };
        TicketingRepository ticketingRepository = this.repository;
        final TicketingNotificationListener createTicketingNotificationListener = TicketingRepository.createTicketingNotificationListener(onStatusChanged, onCreationFailed);
        TicketingRepository.getTicketingRTNotificationHandler(ticketingRepository).addListener(createTicketingNotificationListener);
        List<TicketData> list = TicketingRepository.getTicketingStorage(this.repository).tickets;
        // Only null is skipped here; a stored list that is empty is still emitted as data.
        if (list != null) {
            observableEmitter.onNext(Either.right(list));
        }
        // Results and failures from this request arrive through the same emitter; a failure ends
        // the stream only when no list is stored.
        TicketingRepository.requestTickets(this.repository, observableEmitter);
        observableEmitter.setDisposable(Disposables.fromAction(new Action() {
            @Override
            public final void run() {
                TicketingRepository.getTicketingRTNotificationHandler(TicketsObservable.this.repository).removeListener(createTicketingNotificationListener);
            }
        }));
    }
}
