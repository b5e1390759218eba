package unnamed;

import android.app.NotificationManager;

import com.elrefen.interactivenotifications.model.Notification;

/**
 * Posts the app's notifications to the system under their ids.
 */
public final class SystemNotificationPoster implements NotificationPoster {
    private final NotificationManager notificationManager;
    private final AndroidNotificationBuilder builder;

    public SystemNotificationPoster(NotificationManager notificationManager, AndroidNotificationBuilder builder) {
        this.notificationManager = notificationManager;
        this.builder = builder;
    }

    @Override
    public void post(Notification notification) {
        notificationManager.notify(notification.id, builder.build(notification));
    }

    @Override
    public void cancel(int notificationId) {
        notificationManager.cancel(notificationId);
    }
}
