package unnamed;

/**
 * Each get() builds a fresh counter with its own totals, taking the stats client and clock from
 * the providers on every call.
 */
public final class ChatLifecycleCounterFactory implements mdq<ChatLifecycleCounterImpl> {
  private final mlg<PerformanceStatisticsClient> statsTrackerProvider;
  private final mlg<Clock> timeProvider;

  private ChatLifecycleCounterFactory(mlg<PerformanceStatisticsClient> statsTrackerProvider,
      mlg<Clock> timeProvider) {

    this.statsTrackerProvider = statsTrackerProvider;
    this.timeProvider = timeProvider;
  }

  public static ChatLifecycleCounterFactory create(
      mlg<PerformanceStatisticsClient> statsTrackerProvider, mlg<Clock> timeProvider) {
    return new ChatLifecycleCounterFactory(statsTrackerProvider, timeProvider);
  }

  @Override public ChatLifecycleCounterImpl get() {
    return new ChatLifecycleCounterImpl(statsTrackerProvider.get(), timeProvider.get());
  }
}
