package unnamed;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.elrefen.messenger.notifications.domain.NotificationChannel;

/** Starts the builder of a notification that the app posts on one of its channels. */
public final class ChannelNotificationBuilderProvider {
    private final Context context;

    public ChannelNotificationBuilderProvider(Context context) {
        this.context = context;
    }

    public NotificationCompat.Builder createBuilder(NotificationChannel channel) {
        return new NotificationCompat.Builder(context, channel.getId());
    }
}
