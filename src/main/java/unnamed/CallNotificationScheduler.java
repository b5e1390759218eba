/*
 * Keeps the state behind call-notification scheduling: the notification builder and its
 * collaborators, a last-update timestamp that starts at zero, and a replaceable public
 * subscription. CancelSubscriptionAction and CancelJobHandler each hold a reference to this
 * scheduler, and CancelSubscriptionAction disposes its subscription.
 */
package unnamed;

import io.reactivex.disposables.Disposables;

import android.content.Context;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public final class CallNotificationScheduler {

  private final Context context;
  private final CallNotificationBuilder notificationBuilder;
  private final AvatarInfoFactory settings;
  private final Clock timeProvider;
  private final VoIpStatisticsClient scheduler;
  private final CallActionsHolder actions;

  private long lastUpdateTime = 0;

  /**
   * Starts as a Disposable over a no-op action, so dispose can be called on it without a null
   * check before any real subscription is assigned.
   */
  public Disposable subscription = Disposables.fromAction(Functions.EMPTY_ACTION);

  CallNotificationScheduler(Context context,
                            CallNotificationBuilder notificationBuilder,
                            AvatarInfoFactory settings,
                            Clock timeProvider,
                            VoIpStatisticsClient scheduler,
                            CallActionsHolder actions) {
    this.context = context;
    this.notificationBuilder = notificationBuilder;
    this.settings = settings;
    this.timeProvider = timeProvider;
    this.scheduler = scheduler;
    this.actions = actions;
    subscription = Disposables.fromAction(Functions.EMPTY_ACTION);
  }
}
