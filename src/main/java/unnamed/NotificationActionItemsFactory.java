/*
 * Dagger factory for NotificationActionItems, reachable only through create. Each get() resolves a
 * Context and a NotificationPendingIntents from their providers. ConversationNotificationActions
 * uses the result for its buttons and, through its pendingIntents field, for the PTT listen
 * intent.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class NotificationActionItemsFactory implements Factory<NotificationActionItems>
{
    private final Provider<Context> contextProvider;
    private final Provider<NotificationPendingIntents> pendingIntentsProvider;

    private NotificationActionItemsFactory(Provider<Context> contextProvider,
                                           Provider<NotificationPendingIntents> pendingIntentsProvider)
    {
        this.contextProvider = contextProvider;
        this.pendingIntentsProvider = pendingIntentsProvider;
    }

    public static NotificationActionItemsFactory create(Provider<Context> contextProvider,
                                                        Provider<NotificationPendingIntents> pendingIntentsProvider)
    {
        return new NotificationActionItemsFactory(contextProvider, pendingIntentsProvider);
    }

    @Override
    public final NotificationActionItems get()
    {
        // The constructor takes the context first and the pendingIntents second, matching the
        // provider fields.
        return new NotificationActionItems(contextProvider.get(), pendingIntentsProvider.get());
    }
}
