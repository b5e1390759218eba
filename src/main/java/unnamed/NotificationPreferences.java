package unnamed;

/**
 * The notification preferences that CallNotificationBuilder is built with; it calls nothing of them yet.
 */
public final class NotificationPreferences {
}
