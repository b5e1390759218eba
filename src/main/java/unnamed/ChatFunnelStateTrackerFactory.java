package unnamed;

/**
 * The private constructor leaves create() as the only way to obtain this factory. Each get()
 * resolves all four providers again and returns a new tracker with its own current state, retry
 * counter and pending check.
 */
public final class ChatFunnelStateTrackerFactory implements mdq<ChatFunnelStateTracker> {
  private final mlg<Clock> timeProvider;
  private final mlg<PerformanceStatisticsClient> statsTrackerProvider;
  private final mlg<TrackingController> stateMachineProvider;
  private final mlg<TaskRunner> jobSchedulerProvider;

  private ChatFunnelStateTrackerFactory(mlg<Clock> timeProvider,
      mlg<PerformanceStatisticsClient> statsTrackerProvider,
      mlg<TrackingController> stateMachineProvider,
      mlg<TaskRunner> jobSchedulerProvider) {

    this.timeProvider = timeProvider;
    this.statsTrackerProvider = statsTrackerProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
  }

  public static ChatFunnelStateTrackerFactory create(mlg<Clock> timeProvider,
      mlg<PerformanceStatisticsClient> statsTrackerProvider,
      mlg<TrackingController> stateMachineProvider,
      mlg<TaskRunner> jobSchedulerProvider) {
    return new ChatFunnelStateTrackerFactory(timeProvider, statsTrackerProvider, stateMachineProvider,
        jobSchedulerProvider);
  }

  @Override public ChatFunnelStateTracker get() {
    return new ChatFunnelStateTracker(timeProvider.get(), statsTrackerProvider.get(),
        stateMachineProvider.get(), jobSchedulerProvider.get());
  }
}
