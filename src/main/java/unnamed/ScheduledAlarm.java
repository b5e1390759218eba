package unnamed;

import android.app.PendingIntent;

/**
 * A ScheduledAlarm is triggered at a given time and repeated at a given interval.
 */
public interface ScheduledAlarm {

    /**
     * Should return the absolute time in milliseconds when this alarm is due.
     *
     * @return long
     */
    long getTriggerAtMillis();
    /**
     * Repeat interval in milliseconds, passed to an inexact repeating alarm.
     */
    long getIntervalMillis();
    PendingIntent getPendingIntent();
}
