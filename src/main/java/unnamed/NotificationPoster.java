package unnamed;

import com.elrefen.interactivenotifications.model.Notification;

/**
 * Shows and removes the app's notifications by id.
 */
public interface NotificationPoster {
    void post(Notification notification);

    void cancel(int notificationId);
}
