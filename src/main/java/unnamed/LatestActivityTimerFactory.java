/*
 * Builds a new LatestActivityTimer on each get from the clock and statistics client its providers
 * return, so each instance has its own empty timing maps and its own started flag.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LatestActivityTimerFactory implements Factory<LatestActivityTimer> {
  private final Provider<Clock> timeProviderSource;
  private final Provider<PerformanceStatisticsClient> dispatcherSource;

  public LatestActivityTimerFactory(Provider<Clock> timeProviderSource,
      Provider<PerformanceStatisticsClient> dispatcherSource) {
    this.timeProviderSource = timeProviderSource;
    this.dispatcherSource = dispatcherSource;
  }

  @Override public final LatestActivityTimer get() {
    return new LatestActivityTimer(this.timeProviderSource.get(), this.dispatcherSource.get());
  }
}
