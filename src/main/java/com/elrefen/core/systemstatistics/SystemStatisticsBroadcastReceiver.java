/*
 * Broadcast receiver that sends statistics through statisticsSender on every broadcast it
 * receives, after the base receiver has handled the intent. Its injector comes from the activity
 * component factory.
 */
package com.elrefen.core.systemstatistics;

import android.content.Context;
import android.content.Intent;

import unnamed.ActivityComponentFactory;
import unnamed.Callback;
import unnamed.InjectedReceiver;
import unnamed.StatisticsSender;

public class SystemStatisticsBroadcastReceiver extends InjectedReceiver {

  public interface Injector extends Callback<SystemStatisticsBroadcastReceiver> {
  }

  @Override
  public final Callback<SystemStatisticsBroadcastReceiver> createInjector(ActivityComponentFactory activityComponentFactory) {
    return activityComponentFactory.systemStatisticsReceiverBuilder();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    // Runs after the base onReceive, and statisticsSender must be non-null by then or this call
    // throws.
    statisticsSender.send();
  }

  public StatisticsSender statisticsSender;
}
