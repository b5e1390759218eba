/*
 * Dagger factory for ChatFunnelStateTracker. create stores the four providers, and each get reads
 * all of them and builds a fresh tracker, so separate gets give trackers with separate step,
 * counter and retry state.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatFunnelStateTrackerFactory implements Factory<ChatFunnelStateTracker> {
  private final Provider<Clock> timeProvider;
  private final Provider<PerformanceStatisticsClient> statsTrackerProvider;
  private final Provider<TrackingController> stateMachineProvider;
  private final Provider<TaskRunner> jobSchedulerProvider;

  private ChatFunnelStateTrackerFactory(Provider<Clock> timeProvider,
      Provider<PerformanceStatisticsClient> statsTrackerProvider,
      Provider<TrackingController> stateMachineProvider,
      Provider<TaskRunner> jobSchedulerProvider) {

    this.timeProvider = timeProvider;
    this.statsTrackerProvider = statsTrackerProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  /**
   * The only way to build this factory, since its constructor is private.
   */
  public static ChatFunnelStateTrackerFactory create(Provider<Clock> timeProvider,
      Provider<PerformanceStatisticsClient> statsTrackerProvider,
      Provider<TrackingController> stateMachineProvider,
      Provider<TaskRunner> jobSchedulerProvider) {
    return new ChatFunnelStateTrackerFactory(timeProvider, statsTrackerProvider, stateMachineProvider,
        jobSchedulerProvider);
  }

  /**
   * Provider order matches the tracker constructor: clock, statistics client, tracking controller,
   * task runner.
   */
  @Override public ChatFunnelStateTracker get() {
    return new ChatFunnelStateTracker(timeProvider.get(), statsTrackerProvider.get(),
        stateMachineProvider.get(), jobSchedulerProvider.get());
  }
}
