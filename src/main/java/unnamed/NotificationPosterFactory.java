package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() wraps the current NotificationPoster in a new ChatNotificationPoster.
 */
public final class NotificationPosterFactory implements Factory<ChatNotificationPoster>
{
    private final Provider<NotificationPoster> managerProvider;

    private NotificationPosterFactory(Provider<NotificationPoster> managerProvider)
    {
        this.managerProvider = managerProvider;
    }

    public static NotificationPosterFactory create(Provider<NotificationPoster> managerProvider)
    {
        return new NotificationPosterFactory(managerProvider);
    }

    @Override
    public final ChatNotificationPoster get()
    {
        return new ChatNotificationPoster(managerProvider.get());
    }
}
