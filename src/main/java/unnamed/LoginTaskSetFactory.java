/*
 * Dagger factory for LoginTaskSet that holds one provider per field. On each get() it asks every
 * provider for an instance and passes the results in constructor order, so every call builds a new
 * set.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginTaskSetFactory implements Factory<LoginTaskSet> {
  private final Provider<ApplicationStatistics> applicationStatisticsProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<SystemStatisticsScheduler> systemStatisticsSchedulerProvider;

  private LoginTaskSetFactory(Provider<ApplicationStatistics> applicationStatisticsProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<SystemStatisticsScheduler> systemStatisticsSchedulerProvider) {
    this.applicationStatisticsProvider = applicationStatisticsProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.systemStatisticsSchedulerProvider = systemStatisticsSchedulerProvider;
  }

  /**
   * Static creator; the constructor is private, so this is the only way to obtain the factory, and
   * the providers stay unresolved until get().
   */
  public static LoginTaskSetFactory create(Provider<ApplicationStatistics> applicationStatisticsProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<SystemStatisticsScheduler> systemStatisticsSchedulerProvider) {
    return new LoginTaskSetFactory(applicationStatisticsProvider, alarmSchedulerProvider, systemStatisticsSchedulerProvider);
  }

  @Override
  public LoginTaskSet get() {
    // Java evaluates these arguments left to right. If one provider throws, the later providers
    // are never asked and no set is built.
    return new LoginTaskSet(applicationStatisticsProvider.get(), alarmSchedulerProvider.get(), systemStatisticsSchedulerProvider.get());
  }
}
