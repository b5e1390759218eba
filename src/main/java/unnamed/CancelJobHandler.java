/*
 * A VoipStatsHandler implementation that holds the CallNotificationScheduler passed to its
 * constructor.
 */
package unnamed;

public final class CancelJobHandler implements VoipStatsHandler {

  private final CallNotificationScheduler notifications;

  public CancelJobHandler(CallNotificationScheduler notifications) {
    this.notifications = notifications;
  }
}
