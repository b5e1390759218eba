/*
 * Starts analytics user-property updates when the default tracking flag is on; when it is off,
 * invoke does nothing. When enabled, it registers the updater's session-renewed receiver for the
 * session-data-renewed broadcast, so that later renewals refresh the properties. It then queues
 * one immediate update task on the updater's executor. All state it uses belongs to the updater.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class InitAnalyticsInteractor implements InitAnalytics {

  private final AnalyticsUserPropertiesUpdater analyticsUserPropertiesUpdater;

  public InitAnalyticsInteractor(AnalyticsUserPropertiesUpdater analyticsUserPropertiesUpdater) {
    Intrinsics.checkParameterIsNotNull(analyticsUserPropertiesUpdater, "analyticsUserPropertiesUpdater");
    this.analyticsUserPropertiesUpdater = analyticsUserPropertiesUpdater;
  }

  @Override
  public final void invoke() {
    Boolean isAnalyticsTrackingEnabled = AppDefaults.DEFAULT_ENABLED;
    // A null flag would throw here rather than be read as false.
    Intrinsics.checkExpressionValueIsNotNull(isAnalyticsTrackingEnabled, "BuildConfig.IS_ANALYTICS_TRACKING_ENABLED");
    if (isAnalyticsTrackingEnabled.booleanValue()) {
      AnalyticsUserPropertiesUpdater analyticsUserPropertiesUpdater = this.analyticsUserPropertiesUpdater;
      BroadcastRegistry broadcastRegistry = analyticsUserPropertiesUpdater.broadcastRegistry;
      BroadcastReceiver sessionRenewedReceiver = (BroadcastReceiver) analyticsUserPropertiesUpdater.sessionRenewedReceiver;
      // Refresh the user properties whenever the session data is renewed
      IntentFilter filter = new IntentFilter();
      filter.addAction("com.elrefen.messenger.action.session_data_renewed");
      // The receiver is registered before the first task is queued.
      broadcastRegistry.registerReceiver(sessionRenewedReceiver, filter);
      // The task gets the updater itself, so it works with the same registry, receiver and
      // executor used above.
      analyticsUserPropertiesUpdater.taskExecutor.execute(new AnalyticsUserPropertiesUpdater.UserPropertiesTask<>(analyticsUserPropertiesUpdater));
    }
  }
  
}
