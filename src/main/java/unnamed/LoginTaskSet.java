/*
 * Immutable bundle of three login-time collaborators, a statistics object and two schedulers. It
 * exposes them as public final fields that are set only in the constructor.
 */
package unnamed;

public final class LoginTaskSet {
  public final ApplicationStatistics applicationStatistics;

  public final AlarmScheduler alarmScheduler;

  public final SystemStatisticsScheduler systemStatisticsScheduler;

  public LoginTaskSet(ApplicationStatistics applicationStatistics, AlarmScheduler alarmScheduler,
      SystemStatisticsScheduler systemStatisticsScheduler) {
    this.applicationStatistics = applicationStatistics;
    this.alarmScheduler = alarmScheduler;
    this.systemStatisticsScheduler = systemStatisticsScheduler;
  }
}
