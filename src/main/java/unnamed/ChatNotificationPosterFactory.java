/*
 * Dagger factory for ChatNotificationPoster, reachable only through create. The NotificationPoster
 * is fetched from the provider only when get() runs, so whether repeated calls share one poster
 * depends on how that provider is bound.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() wraps the current NotificationPoster in a new ChatNotificationPoster.
 */
public final class ChatNotificationPosterFactory implements Factory<ChatNotificationPoster>
{
    private final Provider<NotificationPoster> managerProvider;

    private ChatNotificationPosterFactory(Provider<NotificationPoster> managerProvider)
    {
        this.managerProvider = managerProvider;
    }

    public static ChatNotificationPosterFactory create(Provider<NotificationPoster> managerProvider)
    {
        return new ChatNotificationPosterFactory(managerProvider);
    }

    @Override
    public final ChatNotificationPoster get()
    {
        return new ChatNotificationPoster(managerProvider.get());
    }
}
