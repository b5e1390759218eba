package unnamed;

/**
 * Holds notification states and the framework wrapper together and has no behavior of its own.
 */
public final class ShowNotification {
  public final NotificationsStates notificationsStates;
  public final NotificationFrameworkWrapper notificationFrameworkWrapper;

  public ShowNotification(NotificationsStates notificationsStates,
      NotificationFrameworkWrapper notificationFrameworkWrapper) {
    this.notificationsStates = notificationsStates;
    this.notificationFrameworkWrapper = notificationFrameworkWrapper;
  }
}
