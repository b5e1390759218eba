/*
 * Cancels scheduled call-notification work by disposing the scheduler's current subscription.
 */
package unnamed;

public final class CancelSubscriptionAction implements CancelAction {

  private final CallNotificationScheduler notifications;

  public CancelSubscriptionAction(CallNotificationScheduler notifications) {
    this.notifications = notifications;
  }

  /**
   * Disposes whatever Disposable is assigned at call time; if none has been assigned, this
   * disposes the initial no-op one.
   */
  @Override public void execute() {
    notifications.subscription.dispose();
  }
}
