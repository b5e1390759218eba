/*
 * Builds AnalyticsSessionScheduler instances for injection through Dagger's Factory interface. The
 * constructor is private, so factories come only from create. Each get asks every provider again
 * and wraps the results in a new scheduler, so whether the dependencies are shared depends only on
 * the providers passed in.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsSessionSchedulerFactory implements Factory<AnalyticsSessionScheduler> {
  private final Provider<ApplicationStatistics> sessionTimerSource;
  private final Provider<AlarmScheduler> schedulerSource;
  private final Provider<SystemStatisticsScheduler> taskSource;
  private final Provider<CallLogTarget> configSourceSource;

  private AnalyticsSessionSchedulerFactory(
      Provider<ApplicationStatistics> sessionTimerSource, Provider<AlarmScheduler> schedulerSource,
      Provider<SystemStatisticsScheduler> taskSource, Provider<CallLogTarget> configSourceSource) {
    this.sessionTimerSource = sessionTimerSource;
    this.schedulerSource = schedulerSource;
    this.taskSource = taskSource;
    this.configSourceSource = configSourceSource;
  }

  public static AnalyticsSessionSchedulerFactory create(
      Provider<ApplicationStatistics> sessionTimerSource, Provider<AlarmScheduler> schedulerSource,
      Provider<SystemStatisticsScheduler> taskSource, Provider<CallLogTarget> configSourceSource) {
    return new AnalyticsSessionSchedulerFactory(sessionTimerSource, schedulerSource, taskSource, configSourceSource);
  }

  @Override public final AnalyticsSessionScheduler get() {
    // Arguments go in constructor order: timer, alarm scheduler, task, then config source.
    return new AnalyticsSessionScheduler(this.sessionTimerSource.get(), this.schedulerSource.get(), this.taskSource.get(), this.configSourceSource.get());
  }
}
