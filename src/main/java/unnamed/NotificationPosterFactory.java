package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() wraps the current NotificationPoster in a new NotificationPoster2.
 */
public final class NotificationPosterFactory implements Factory<NotificationPoster2>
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
    public final NotificationPoster2 get()
    {
        return new NotificationPoster2(managerProvider.get());
    }
}
