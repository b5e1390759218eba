/*
 * Returns a stream of unread assistant notifications, or a stream that fails at once when the
 * device is offline.
 */
package unnamed;

import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.assistant.data.model.exceptions.AssistantNoNetworkError;

import java.util.List;

import io.reactivex.Observable;

public final class GetUnreadNotifications {
    private final AssistantRepository assistantRepository;

    public GetUnreadNotifications(AssistantRepository repository) {
        this.assistantRepository = repository;
    }

    public final Observable<List<AssistantNotification>> invoke() {
        AssistantRepository repository = this.assistantRepository;
        // Connectivity is checked when invoke runs, not when the returned Observable is
        // subscribed, so the choice reflects the network state at call time.
        if (repository.connectivityChecker.isConnected()) {
            // The repository's on-subscribe handler runs separately for each subscriber to this
            // Observable.
            Observable<List<AssistantNotification>> observable = Observable.create(new AssistantRepository.UnreadNotificationsOnSubscribe(repository));
            return observable;
        }
        // Without a connection the request fails straight away
        Observable<List<AssistantNotification>> observable = Observable.error(new AssistantNoNetworkError());
        return observable;
    }
}
