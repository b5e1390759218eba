/*
 * Dagger factory for ConversationNotificationActions, reachable only through create, which takes
 * providers for NotificationActionItems and NotificationPendingIntents.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationNotificationActionsFactory implements Factory<ConversationNotificationActions>
{
    private final Provider<NotificationActionItems> actionsProvider;
    private final Provider<NotificationPendingIntents> pendingIntentsProvider;

    private ConversationNotificationActionsFactory(Provider<NotificationActionItems> actionsProvider,
                                                   Provider<NotificationPendingIntents> pendingIntentsProvider)
    {
        this.actionsProvider = actionsProvider;
        this.pendingIntentsProvider = pendingIntentsProvider;
    }

    public static ConversationNotificationActionsFactory create(Provider<NotificationActionItems> actionsProvider,
                                                                Provider<NotificationPendingIntents> pendingIntentsProvider)
    {
        return new ConversationNotificationActionsFactory(actionsProvider, pendingIntentsProvider);
    }

    @Override
    public final ConversationNotificationActions get()
    {
        // Both providers are resolved on each get(). The NotificationActionItems brings its own
        // NotificationPendingIntents, which the listen action uses. The one passed here serves the
        // content intent.
        return new ConversationNotificationActions(actionsProvider.get(), pendingIntentsProvider.get());
    }
}
