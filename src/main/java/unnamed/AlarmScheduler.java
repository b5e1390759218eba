package unnamed;

import android.app.AlarmManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Allows safe scheduling of alarms.
 */
public final class AlarmScheduler {
  private final AlarmManager alarmManager;
  /**
   * Alarms already handed to AlarmManager, matched by the alarm's equals and hashCode.
   */
  private final Set<ScheduledAlarm> scheduledAlarms;

  public AlarmScheduler(AlarmManager alarmManager) {
    this.alarmManager = alarmManager;

    this.scheduledAlarms = new HashSet<>();
  }

  /**
   * Schedule a new alarm based on trigger time and interval.
   * <p>NOTE! An alarm that is already scheduled won't be scheduled again.
   *
   * @param alarm to schedule.
   */
  public synchronized void schedule(ScheduledAlarm alarm) {
    // RTC uses wall-clock time and does not wake the device. The inexact repeat lets the system
    // shift delivery.
    if (!scheduledAlarms.contains(alarm)) {
      scheduledAlarms.add(alarm);
      alarmManager.setInexactRepeating(AlarmManager.RTC, alarm.getTriggerAtMillis(), alarm.getIntervalMillis(), alarm.getPendingIntent());
    }
  }

  /**
   * Cancel a previously scheduled alarm. The alarm will no longer occur.
   * @param alarm to cancel.
   */
  public synchronized void cancel(ScheduledAlarm alarm) {
    // The PendingIntent is cancelled even for alarms not in the set. Removing the alarm lets it be
    // scheduled again.
    alarmManager.cancel(alarm.getPendingIntent());
    scheduledAlarms.remove(alarm);
  }
}
