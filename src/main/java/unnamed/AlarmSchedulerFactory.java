/*
 * Dagger factory whose get call builds a new AlarmScheduler each time, taking the AlarmManager
 * from the provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.app.AlarmManager;

public final class AlarmSchedulerFactory implements Factory<AlarmScheduler> {
  private final Provider<AlarmManager> alarmManagerProvider;

  private AlarmSchedulerFactory(Provider<AlarmManager> alarmManagerProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public AlarmScheduler get() {
    return new AlarmScheduler(alarmManagerProvider.get());
  }

  /**
   * The only way to obtain a factory, because the constructor is private.
   */
  public static AlarmSchedulerFactory create(Provider<AlarmManager> alarmManagerProvider) {
    return new AlarmSchedulerFactory(alarmManagerProvider);
  }
}
