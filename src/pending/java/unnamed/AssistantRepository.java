package unnamed;

import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.assistant.data.repository.AssistantPrefetchResources;
import com.elrefen.assistant.data.repository.DirectLineRepository;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import java.util.List;

/**
 * The assistant's central data: its DirectLine conversation, the assistant API (notifications),
 * the connection state and the assistant's stored preferences. The use cases read its parts.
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

    public AssistantRepository(DirectLineRepository directLineRepository, ActivityToAssistantResponseMapper mapper,
            AssistantPrefetchResources prefetchResources, AssistantApiClient apiClient, ConnectionMonitor connectivityChecker,
            AssistantPreferencesStorage assistantStorage, PrefetchData prefetchData, DirectLineSendHandler sendHandler) {
        this.directLineRepository = directLineRepository;
        this.mapper = mapper;
        this.prefetchResources = prefetchResources;
        this.apiClient = apiClient;
        this.connectivityChecker = connectivityChecker;
        this.assistantStorage = assistantStorage;
        this.prefetchData = prefetchData;
        this.sendHandler = sendHandler;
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
}
