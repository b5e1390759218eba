/*
 * Factory for the NotificationPoster. get() builds an AndroidNotificationBuilder on the
 * individual-chat channel id, then wraps it with the system notification manager in a
 * SystemNotificationPoster. Every get() resolves the Context again and builds a new poster.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.elrefen.messenger.notifications.domain.NotificationChannel;

public final class NotificationPosterProvider implements Factory<NotificationPoster>
{
    private final NotificationModule module;
    private final Provider<Context> contextProvider;

    private NotificationPosterProvider(NotificationModule module,
                                         Provider<Context> contextProvider)
    {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static NotificationPosterProvider create(NotificationModule module,
                                                      Provider<Context> contextProvider)
    {
        return new NotificationPosterProvider(module, contextProvider);
    }

    @Override
    public NotificationPoster get()
    {
        Context ctx = contextProvider.get();
        // The channel here is always CHAT_INDIVIDUAL, while ChatNotificationBuilder also sets each
        // notification's channel id from notification.channel.
        String channelId = NotificationChannel.CHAT_INDIVIDUAL.getId();
        AndroidNotificationBuilder builder = new AndroidNotificationBuilder(ctx, channelId);
        SystemNotificationPoster notificationManager = new SystemNotificationPoster(SystemServices.getNotificationManager(
                ctx), builder);
        // Meets Dagger's non-null rule; an object just made with new always passes.
        return Preconditions.checkNotNull(notificationManager,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
