package unnamed;

/**
 * The app component's module for notifications: the factories of the notification poster and its
 * context are built with it.
 */
public final class NotificationModule {
}
