package unnamed;

import android.app.AlarmManager;

/**
 * Each get() builds a new AlarmScheduler, so separate instances do not share their set of
 * scheduled alarms.
 */
public final class AlarmSchedulerFactory implements mdq<AlarmScheduler> {
  private final mlg<AlarmManager> alarmManagerProvider;

  private AlarmSchedulerFactory(mlg<AlarmManager> alarmManagerProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public AlarmScheduler get() {
    return new AlarmScheduler(alarmManagerProvider.get());
  }

  public static AlarmSchedulerFactory create(mlg<AlarmManager> alarmManagerProvider) {
    return new AlarmSchedulerFactory(alarmManagerProvider);
  }
}
