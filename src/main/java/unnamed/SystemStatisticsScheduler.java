/*
 * Describes a repeating alarm that sends a broadcast to the system statistics receiver. The first
 * trigger is at lastRunTime, and it repeats every intervalMillis, which defaults to one hour.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.elrefen.core.systemstatistics.SystemStatisticsBroadcastReceiver;

public final class SystemStatisticsScheduler extends AbstractScheduledAlarm {

  private Context context;

  public long intervalMillis = AlarmManager.INTERVAL_HOUR;

  public long lastRunTime;

  public SystemStatisticsScheduler(Context context) {
    this.context = context;
  }

  @Override
  public final long getTriggerAtMillis() {
    // lastRunTime is 0 until a caller sets it.
    return lastRunTime;
  }

  @Override
  public final long getIntervalMillis() {
    return intervalMillis;
  }

  @Override
  public final PendingIntent getPendingIntent() {

    Intent intent = new Intent(context, SystemStatisticsBroadcastReceiver.class);
    // Request code 2 with flags 0 lets repeated calls that carry an equal intent get back the
    // matching existing PendingIntent.
    return PendingIntent.getBroadcast(context, 2 /* request code */, intent, 0 /* flags */);
  }
}
