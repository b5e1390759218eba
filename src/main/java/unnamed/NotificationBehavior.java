package unnamed;

/**
 * What a notification does when it is tapped; a NotificationAction is one.
 */
public interface NotificationBehavior {
}
