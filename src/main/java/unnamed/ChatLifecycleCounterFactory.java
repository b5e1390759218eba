/*
 * Dagger factory that creates a new ChatLifecycleCounterImpl on each get, reading the statistics
 * client and clock providers at that time; create is the only entry point because the constructor
 * is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatLifecycleCounterFactory implements Factory<ChatLifecycleCounterImpl> {
  private final Provider<PerformanceStatisticsClient> statsTrackerProvider;
  private final Provider<Clock> timeProvider;

  private ChatLifecycleCounterFactory(Provider<PerformanceStatisticsClient> statsTrackerProvider,
      Provider<Clock> timeProvider) {

    this.statsTrackerProvider = statsTrackerProvider;
    this.timeProvider = timeProvider;
  }

  public static ChatLifecycleCounterFactory create(
      Provider<PerformanceStatisticsClient> statsTrackerProvider, Provider<Clock> timeProvider) {
    return new ChatLifecycleCounterFactory(statsTrackerProvider, timeProvider);
  }

  /**
   * Each instance keeps its own session counters and totals.
   */
  @Override public ChatLifecycleCounterImpl get() {
    return new ChatLifecycleCounterImpl(statsTrackerProvider.get(), timeProvider.get());
  }
}
