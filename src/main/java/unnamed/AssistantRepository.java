package unnamed;

import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.assistant.data.model.OpenNotificationAssistantRequest;
import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.AssistantResponse;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.data.repository.AssistantPrefetchResources;
import com.elrefen.assistant.data.repository.DirectLineRepository;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import android.app.NotificationManager;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The assistant's central data: its DirectLine conversation, the assistant API (notifications),
 * the connection state, the assistant's stored preferences and the system notifications it posts.
 * The use cases read its parts.
 */
public class AssistantRepository {
    public final DirectLineRepository directLineRepository;
    public final ActivityToAssistantResponseMapper mapper;
    public final AssistantPrefetchResources prefetchResources;
    public final AssistantApiClient apiClient;
    public final ConnectionMonitor connectivityChecker;
    public final AssistantPreferencesStorage assistantStorage;
    public final PrefetchData prefetchData;
    public final DirectLineSendHandler sendHandler;
    public final NotificationManager notificationManager;
    /** The state to show again when the assistant reopens (SetAssistantPreviousState). */
    public final AssistantPreviousStateStore previousStateStore;

    public AssistantRepository(DirectLineRepository directLineRepository, ActivityToAssistantResponseMapper mapper,
            AssistantPrefetchResources prefetchResources, AssistantApiClient apiClient, ConnectionMonitor connectivityChecker,
            AssistantPreferencesStorage assistantStorage, PrefetchData prefetchData, DirectLineSendHandler sendHandler,
            NotificationManager notificationManager) {
        this.directLineRepository = directLineRepository;
        this.mapper = mapper;
        this.prefetchResources = prefetchResources;
        this.apiClient = apiClient;
        this.connectivityChecker = connectivityChecker;
        this.assistantStorage = assistantStorage;
        this.prefetchData = prefetchData;
        this.sendHandler = sendHandler;
        this.notificationManager = notificationManager;
        this.previousStateStore = new AssistantPreviousStateStore(assistantStorage);
    }

    /** The user's last request to the bot, as it was stored when sent; none: null. */
    public AssistantRequest getConversation() {
        return directLineRepository.getDirectLineStorage().getLastRequest().map(directLineRepository::mapRequest).orElse(null);
    }

    /**
     * Sends the request to the bot and emits the bot's next reply, or its error. The conversation
     * is connected first, so that the request goes out on it.
     */
    public Observable<Either<AssistantError, AssistantResponse>> request(AssistantRequest request) {
        return responses().take(1)
                .mergeWith(directLineRepository.postRequest(request).<Either<AssistantError, AssistantResponse>>toObservable());
    }

    /**
     * The bot's replies on the conversation, started or resumed from its stored id and watermark once the
     * conversation's config has handed on the bot channel's token (DirectLineRepository.init, tokenSubject):
     * the socket's activity sets are split into the bot's messages for the pending request, each
     * saving its watermark and dialog context, and gathered until the last message of a reply
     * into one response, whose resources are prefetched and which is stored as the last response.
     */
    public Observable<Either<AssistantError, AssistantResponse>> responses() {
        final DirectLineRepository repository = directLineRepository;
        return Observable.defer(() -> {
            final List<Either<AssistantError, Activity>> reply = new ArrayList<>();
            return repository.getTokenSubject().firstElement()
                    .flatMapObservable(token -> repository.startConversation())
                    .flatMap(repository::connectConversation)
                    .filter(repository::socketNotOpened)
                    .map(repository::mapSocketEventToDomainModel)
                    .flatMapIterable(repository::flatMapIterable)
                    .map(repository::updateLastRequestId)
                    .filter(repository::theirActivities)
                    .filter(repository::notCanceledRequests)
                    .map(repository::updateWatermark)
                    .filter(repository::onlyMessages)
                    .map(repository::extractErrorFromChannelDataOrReturn)
                    .map(repository::updateDialogContext)
                    .flatMapIterable(item -> {
                        reply.add(item);
                        if (!repository.getErrorOrHasNotMoreMessages(item)) {
                            return Collections.<List<Either<AssistantError, Activity>>>emptyList();
                        }
                        List<Either<AssistantError, Activity>> complete = new ArrayList<>(reply);
                        reply.clear();
                        return Collections.singletonList(complete);
                    })
                    .doOnNext(repository::notifySocketState)
                    .map(repository::firstErrorOrAssistantResponse)
                    .flatMap(repository::prefetchResourcesOrError)
                    .map(repository::setLastResponse);
        });
    }

    /** Emits the unread notifications that the assistant API returns once, or its error. */
    public static final class UnreadNotificationsOnSubscribe implements ObservableOnSubscribe<List<AssistantNotification>> {
        private final AssistantRepository repository;

        public UnreadNotificationsOnSubscribe(AssistantRepository repository) {
            this.repository = repository;
        }

        @Override
        public void subscribe(ObservableEmitter<List<AssistantNotification>> emitter) {
            repository.apiClient.getUnreadNotifications().onDoneOrFail(notifications -> {
                emitter.onNext(notifications);
                emitter.onComplete();
            }, emitter::onError);
        }
    }

    /** Emits the notification with the given id from the assistant API once, or its error. */
    public static final class GetNotificationOnSubscribe implements ObservableOnSubscribe<AssistantNotification> {
        private final AssistantRepository repository;
        private final String notificationId;

        public GetNotificationOnSubscribe(AssistantRepository repository, String notificationId) {
            this.repository = repository;
            this.notificationId = notificationId;
        }

        @Override
        public void subscribe(ObservableEmitter<AssistantNotification> emitter) {
            repository.apiClient.getNotification(notificationId).onDoneOrFail(notification -> {
                emitter.onNext(notification);
                emitter.onComplete();
            }, emitter::onError);
        }
    }

    /** Sends a notification's payload to the bot (whatever value starts it) and emits its reply. */
    public static final class SendPayloadFunction
            implements Function<Long, ObservableSource<Either<AssistantError, AssistantConversationResponse>>> {
        private final AssistantRepository repository;
        private final String payloadJson;

        public SendPayloadFunction(AssistantRepository repository, String payloadJson) {
            this.repository = repository;
            this.payloadJson = payloadJson;
        }

        @Override
        public ObservableSource<Either<AssistantError, AssistantConversationResponse>> apply(Long ignored) {
            return repository.request(new OpenNotificationAssistantRequest("", payloadJson))
                    .map(response -> response.mapRight(reply -> (AssistantConversationResponse) reply));
        }
    }
}
