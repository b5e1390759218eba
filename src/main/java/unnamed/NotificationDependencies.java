/*
 * Groups what ShowNotificationAction needs besides the build parts: the poster that publishes the
 * built notification and the stats client that records it as shown.
 */
package unnamed;

public final class NotificationDependencies {
    public final NotificationComponents notificationComponents;
    public final ChatNotificationPoster notificationManager;
    public final InteractiveNotificationStatsClient statsTracker;

    public NotificationDependencies(NotificationComponents notificationComponents, ChatNotificationPoster notificationManager, InteractiveNotificationStatsClient statsTracker) {
        this.notificationComponents = notificationComponents;
        this.notificationManager = notificationManager;
        this.statsTracker = statsTracker;
    }
}
