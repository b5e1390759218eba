package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;

import com.elrefen.messenger.R;
import com.elrefen.messenger.notifications.NotificationManager;

/**
 * The system notification of the profile photo's upload: one notification id, shown while the
 * photo uploads, replaced by the error if it fails, cancelled once it is saved. Each notification
 * is tagged with its category's name.
 */
public final class AvatarNotificationHelper {
    private static final String CHANNEL_ID = "avatar_upload";

    public final Context context;
    public final android.app.NotificationManager systemNotificationManager;
    public final int notificationId = 1;
    public final Presenter notificationPresenter = new Presenter();

    public AvatarNotificationHelper(Context context) {
        this.context = context;
        this.systemNotificationManager =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        systemNotificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getString(R.string.settings_notification_process_error_title),
                android.app.NotificationManager.IMPORTANCE_LOW));
    }

    /** A plain notification; tapping it opens contentIntent, when there is one. */
    public Notification buildNotification(String title, String message, PendingIntent contentIntent) {
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_menu_camera)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true);
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        return builder.build();
    }

    /** Posts a notification under its category's name. */
    public final class Presenter {
        public void show(NotificationManager.Category category, int id, Notification notification) {
            systemNotificationManager.notify(category.name(), id, notification);
        }
    }
}
