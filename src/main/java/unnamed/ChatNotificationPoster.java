/*
 * Thin wrapper that forwards posting and cancelling to a NotificationPoster. cancelNotification
 * expects the int id a notification was built with, such as a conversation id's hashCode.
 */
package unnamed;

import com.elrefen.interactivenotifications.model.Notification;

public final class ChatNotificationPoster
{
    final NotificationPoster manager;

    public ChatNotificationPoster(NotificationPoster manager)
    {
        this.manager = manager;
    }

    public final void postNotification(Notification notification)
    {
        manager.post(notification);
    }

    public final void cancelNotification(int notificationId)
    {
        manager.cancel(notificationId);
    }
}
