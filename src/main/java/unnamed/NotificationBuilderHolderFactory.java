/*
 * Dagger factory that wraps the ChatNotificationBuilder from its provider in a new
 * NotificationBuilderHolder on each get(). NotificationPresenterFactory passes that holder on to
 * ChatNotificationsObserver.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationBuilderHolderFactory implements Factory<NotificationBuilderHolder>
{
    private final Provider<ChatNotificationBuilder> builderProvider;

    private NotificationBuilderHolderFactory(Provider<ChatNotificationBuilder> builderProvider)
    {
        this.builderProvider = builderProvider;
    }

    public static NotificationBuilderHolderFactory create(Provider<ChatNotificationBuilder> builderProvider)
    {
        return new NotificationBuilderHolderFactory(builderProvider);
    }

    @Override
    public final NotificationBuilderHolder get()
    {
        return new NotificationBuilderHolder(builderProvider.get());
    }
}
