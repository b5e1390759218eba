package unnamed;

import com.elrefen.deferred.Promise;

import java.util.List;

/**
 * Picks the notifications that a signed-in user's device subscribes to.
 */
public final class PendingMessagesFetcher {
    private final DeferredFactory deferredFactory;

    public PendingMessagesFetcher(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    public Promise<List<String>, Exception, Void> fetchPendingMessageKeys() {
        return deferredFactory.resolvedWith(NotificationTypes.AUTHENTICATED_DEFAULT);
    }
}
