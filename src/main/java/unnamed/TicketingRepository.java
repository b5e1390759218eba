/*
 * Central data source for support tickets, combining an API client, storages for the ticket list,
 * ticket details and the ticket creation flow, a real-time notification handler and a Deferred
 * factory. The list and detail loaders write successful results into storage before emitting them
 * through an RxJava emitter. They report API failures only when storage holds nothing for that
 * request, so subscribers that already saw stored data keep it. The creation flow is served from
 * its cache, or else fetched, converted and cached, through a Promise. Static helpers give the
 * observables and callbacks access to the private storage, handler and loaders.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.support.ticketing.data.TicketingError;
import com.elrefen.support.ticketing.data.api.TicketCreationStepDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.ObservableEmitter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TicketingRepository {

    @Deprecated
    public static final Companion companion = new Companion((byte) 0);
    /**
     * Notification source that the observables add their listeners to and remove them from.
     */
    private final TicketingRTNotificationHandler ticketingRTNotificationHandler;
    public final TicketingApiClient ticketingApiClient;
    private final TicketCreationFlowStorage ticketCreationFlowStorage;
    private final TicketingStorage ticketingStorage;
    /**
     * Creates the Deferred objects returned as Promises by the creation flow lookups.
     */
    private final DeferredFactory deferredFactory;

    public TicketingRepository(TicketingRTNotificationHandler ticketingRTNotificationHandler, TicketingApiClient ticketingApiClient, TicketCreationFlowStorage ticketCreationFlowStorage, TicketingStorage ticketingStorage, DeferredFactory deferredFactory) {
        Intrinsics.checkParameterIsNotNull(ticketingRTNotificationHandler, "ticketingRTNotificationHandler");
        Intrinsics.checkParameterIsNotNull(ticketingApiClient, "ticketingApiClient");
        Intrinsics.checkParameterIsNotNull(ticketCreationFlowStorage, "ticketCreationFlowStorage");
        Intrinsics.checkParameterIsNotNull(ticketingStorage, "ticketingStorage");
        Intrinsics.checkParameterIsNotNull(deferredFactory, "deferredFactory");
        this.ticketingRTNotificationHandler = ticketingRTNotificationHandler;
        this.ticketingApiClient = ticketingApiClient;
        this.ticketCreationFlowStorage = ticketCreationFlowStorage;
        this.ticketingStorage = ticketingStorage;
        this.deferredFactory = deferredFactory;
    }

    // Static accessors used by the observables and callbacks of this repository.
    public static final TicketingStorage getTicketingStorage(TicketingRepository repository) {
        return repository.ticketingStorage;
    }

    /**
     * Initial request made by TicketDetailObservable at subscribe time; reloadTicketDetail runs
     * the same loader.
     */
    public static final void requestTicketDetail(TicketingRepository repository, String id, ObservableEmitter emitter) {
        repository.loadTicketDetailFromApi(id, emitter);
    }

    public static final TicketingRTNotificationHandler getTicketingRTNotificationHandler(TicketingRepository repository) {
        return repository.ticketingRTNotificationHandler;
    }

    public static final void requestTickets(TicketingRepository repository, ObservableEmitter emitter) {
        repository.loadTicketsFromApi(emitter);
    }

    /**
     * A cached flow is returned as it is, whatever preFilledSelections holds; the selections only
     * reach the API request made on a cache miss.
     */
    public final Promise<TicketCreationFlowData, TicketingError, Unit> getTicketCreationFlow(final List<String> preFilledSelections) {
        Intrinsics.checkParameterIsNotNull(preFilledSelections, "preFilledSelections");
        TicketCreationFlowStorage storage = this.ticketCreationFlowStorage;
        // The cache is read once here. A null cache becomes a rejected Promise with
        // ElementNotFound, which the flatMap failure function replaces with the API Promise, while
        // a present cache passes through as a resolved Promise.
        TicketCreationFlowData cache = storage.cache;
        // Falls back to the API when there is no cached creation flow.
        return DeferredBinder.flatMap(
                cache == null ? DeferredBinder.rejected(storage.deferredFactory, ElementNotFound.instance) : DeferredBinder.resolved(storage.deferredFactory, cache),
                (ActionRunner.Mode2) ActionRunner.Mode2.instance.immediate, null,
                new Function1<ElementNotFound, Promise>() {
                    @Override
                    public final Promise invoke(ElementNotFound it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return getTicketCreationFlowFromApi(TicketingRepository.this, preFilledSelections);
                    }
                }, 10);
    }

    /**
     * Emits results only and never completes the stream on success, so the observable can keep
     * receiving reloads.
     */
    private final void loadTicketsFromApi(final ObservableEmitter<Either<TicketingError, List<TicketData>>> emitter) {
        DeferredBinder.onFail(DeferredBinder.onDone(TicketingApiClient.requestGetTickets$default(this.ticketingApiClient, 1), (ActionRunner) ActionRunner.Mode2.instance.immediate,
                new Function1<TicketsListDTO, Unit>() {
                    @Override
                    public final Unit invoke(TicketsListDTO value) {
                        TicketsListDTO ticketsListDTO = value;
                        Intrinsics.checkParameterIsNotNull(ticketsListDTO, "ticketsListDTO");
                        Iterable iterable = ticketsListDTO.tickets;
                        // Every TicketDTO is mapped in order into a list presized to the source
                        // size, or to 10 when the source is not a Collection.
                        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Object obj : iterable) {
                            arrayList.add(TicketDataMappersKt.toTicketData((TicketDTO) obj));
                        }
                        List list = (List) arrayList;
                        // An empty response neither stores nor emits a list: storage keeps any
                        // earlier list and the subscriber gets NoTicketsError.
                        if (list.isEmpty()) {
                            emitter.onNext(Either.left(TicketingError.NoTicketsError.INSTANCE));
                        } else {
                            Intrinsics.checkParameterIsNotNull(list, "tickets");
                            // Storage keeps its own mutable copy, separate from the list emitted
                            // to the subscriber.
                            TicketingRepository.this.ticketingStorage.tickets = CollectionsKt.toMutableList((Collection) list);
                            emitter.onNext(Either.right(list));
                        }
                        return Unit.INSTANCE;
                    }
                }), (ActionRunner) ActionRunner.Mode2.instance.immediate,
                new Function1<TicketingError, Unit>() {
                    @Override
                    public final Unit invoke(TicketingError error) {
                        TicketingError ticketingError = error;
                        Intrinsics.checkParameterIsNotNull(ticketingError, "it");
                        // Failures are dropped whenever a list is stored. With stored data the
                        // stream stays open and keeps showing it; with none, the error is emitted
                        // and the stream completes.
                        if (TicketingRepository.this.ticketingStorage.tickets == null) {
                            emitter.onNext(Either.left(ticketingError));
                            emitter.onComplete();
                        }
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Fetches one ticket detail, with API errors mapped by ManageErrorMapper, then caches and
     * emits it.
     */
    private final void loadTicketDetailFromApi(final String str, final ObservableEmitter<Either<TicketingError, TicketDetailData>> observableEmitter) {
        Intrinsics.checkParameterIsNotNull(str, "id");
        DeferredBinder.onFail(DeferredBinder.onDone(DeferredBinder.mapFailure(this.ticketingApiClient.neo.request((ApiRequest) new GetTicketDetailRequest(str)),
                (ActionRunner.Mode2) ActionRunner.Mode2.instance.immediate, ManageErrorMapper.INSTANCE),
                (ActionRunner) ActionRunner.Mode2.instance.immediate,
                new Function1<TicketDetailDTO, Unit>() {
                    @Override
                    public final Unit invoke(TicketDetailDTO value) {
                        TicketDetailDTO ticketDetailDTO = value;
                        Intrinsics.checkParameterIsNotNull(ticketDetailDTO, "it");
                        TicketDetailData ticketDetailData = TicketDataMappersKt.toTicketDetailData(ticketDetailDTO);
                        Intrinsics.checkParameterIsNotNull(ticketDetailData, "ticketDetail");
                        // The detail is cached under the id carried by the mapped detail rather
                        // than the requested id, and it replaces any earlier detail under that
                        // key.
                        TicketingRepository.this.ticketingStorage.ticketDetails.put(ticketDetailData.id, ticketDetailData);
                        observableEmitter.onNext(Either.right(ticketDetailData));
                        return Unit.INSTANCE;
                    }
                }), (ActionRunner) ActionRunner.Mode2.instance.immediate,
                new Function1<TicketingError, Unit>() {
                    @Override
                    public final Unit invoke(TicketingError error) {
                        TicketingError ticketingError = error;
                        Intrinsics.checkParameterIsNotNull(ticketingError, "it");
                        // Same rule as for the list: an error reaches the subscriber and completes
                        // the stream only when no detail is stored for the requested id, so a
                        // failed reload after a cached emission is silent.
                        if (TicketingRepository.this.ticketingStorage.getTicketDetail(str) == null) {
                            observableEmitter.onNext(Either.left(ticketingError));
                            observableEmitter.onComplete();
                        }
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Creates a Deferred and starts the request, with failures mapped by ManageErrorMapper.
     * Success goes to TicketCreationFlowLoadedCallback and failure to
     * TicketCreationFlowErrorCallback, and both settle the same Deferred, which is returned at
     * once as a Promise and settles when the request does.
     */
    public static final Promise getTicketCreationFlowFromApi(TicketingRepository repository, List list) {
        Deferred deferred = repository.deferredFactory.create();
        TicketingApiClient client = repository.ticketingApiClient;
        Intrinsics.checkParameterIsNotNull(list, "preFilledSelections");
        DeferredBinder.onFail(DeferredBinder.onDone(DeferredBinder.mapFailure(client.neo.request((ApiRequest) new GetTicketCreationFlowRequest(list)),
                (ActionRunner.Mode2) ActionRunner.Mode2.instance.immediate, ManageErrorMapper.INSTANCE),
                (ActionRunner) ActionRunner.Mode2.instance.immediate, new TicketCreationFlowLoadedCallback(repository, deferred)),
                (ActionRunner) ActionRunner.Mode2.instance.immediate, new TicketCreationFlowErrorCallback(deferred));
        Intrinsics.checkExpressionValueIsNotNull(deferred, "deferred");
        return (Promise) deferred;
    }

    /**
     * Converts the flow DTO and makes it the cached flow, replacing any earlier one. The cache is
     * assigned only after every step is converted, so an exception from a step conversion leaves
     * the previous cache in place.
     */
    public static final TicketCreationFlowData saveTicketCreationFlowOnCache(TicketingRepository repository, TicketCreationFlowDTO dto) {
        Intrinsics.checkParameterIsNotNull(dto, "receiver$0");
        String initialStepId = dto.initialStepId;
        Map<String, String> labels = dto.labels;
        Map steps = dto.steps;
        // The LinkedHashMap keeps the steps in the iteration order of the DTO map, keyed by the
        // same step ids, with each value converted by toTicketCreationStepData.
        Map map = (Map) new LinkedHashMap<>(MapsKt.mapCapacity(steps.size()));
        for (Map.Entry entry : (Set<Map.Entry>) steps.entrySet()) {
            map.put(entry.getKey(), TicketDataMappersKt.toTicketCreationStepData((TicketCreationStepDTO) entry.getValue()));
        }
        TicketCreationFlowData data = new TicketCreationFlowData(initialStepId, labels, map);
        TicketCreationFlowStorage storage = repository.ticketCreationFlowStorage;
        Intrinsics.checkParameterIsNotNull(data, "element");
        storage.cache = data;
        return data;
    }

    /**
     * Wraps the two callbacks so the observables can register them with the notification handler
     * as one listener.
     */
    public static final TicketingNotificationListener createTicketingNotificationListener(Function1 onStatusChanged, Function2 onCreationFailed) {
        return (TicketingNotificationListener) new CallbackNotificationListener(onStatusChanged, onCreationFailed);
    }

    /**
     * Reload entry points called from the observables' notification callbacks; they run the same
     * loaders as the first request and emit into the subscriber's emitter.
     */
    public static final void reloadTickets(TicketingRepository repository, ObservableEmitter emitter) {
        repository.loadTicketsFromApi(emitter);
    }

    public static final void reloadTicketDetail(TicketingRepository repository, ObservableEmitter emitter, String id) {
        repository.loadTicketDetailFromApi(id, emitter);
    }

    public static final Companion getCompanion() {
        return companion;
    }

    static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
