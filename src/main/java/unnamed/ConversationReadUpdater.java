/*
 * Records a conversation-opened statistics event, chosen by conversation kind, and returns an
 * already-resolved promise so callers can chain on it.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

public final class ConversationReadUpdater {
    private final DeferredFactory deferredFactory;
    private final InteractiveNotificationStatisticsClient notificationSettings;

    public ConversationReadUpdater(DeferredFactory deferredFactory, InteractiveNotificationStatisticsClient notificationSettings) {
        this.deferredFactory = deferredFactory;
        this.notificationSettings = notificationSettings;
    }

    public final Promise<Void, Exception, Void> updateReadState(ConversationId id) {
        Deferred2 deferred = deferredFactory.createDeferred();
        // User conversations are counted with trackOpenedRight; every other id goes to
        // trackOpenedWrong.
        if (id.isUser()) {
            notificationSettings.trackOpenedRight();
        } else {
            notificationSettings.trackOpenedWrong();
        }
        // Resolved with null before returning; only the tracking call runs here.
        deferred.resolve(null);
        return deferred;
    }
}
