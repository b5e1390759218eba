package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import com.elrefen.messenger.R;
import com.elrefen.messenger.notifications.domain.NotificationChannel;

/**
 * The system notification of an avatar upload (ProfilePhotoViewModel): shown while it runs, an
 * error one if it fails, both under one id.
 */
public final class AvatarNotificationHelper {
    private static final int AVATAR_UPLOAD_NOTIFICATION_ID = 214;

    public final Context context;
    public final NotificationFrameworkWrapper notificationPresenter;
    public final NotificationManager systemNotificationManager;
    public final int notificationId = AVATAR_UPLOAD_NOTIFICATION_ID;
    private final ChannelNotificationBuilderProvider builderProvider;

    public AvatarNotificationHelper(Context context, NotificationFrameworkWrapper notificationPresenter,
            ChannelNotificationBuilderProvider builderProvider) {
        this.context = context;
        this.notificationPresenter = notificationPresenter;
        this.systemNotificationManager = notificationPresenter.notificationManager;
        this.builderProvider = builderProvider;
    }

    /** A notification with this title and message; a tap fires contentIntent when there is one. */
    public Notification buildNotification(String title, String message, PendingIntent contentIntent) {
        return builderProvider.createBuilder(NotificationChannel.DEFAULT)
                .setSmallIcon(R.drawable.notification_generic)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(contentIntent)
                .setAutoCancel(contentIntent != null)
                .build();
    }
}
