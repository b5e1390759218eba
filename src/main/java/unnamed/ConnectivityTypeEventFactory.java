/*
 * Hands out a new ConnectivityTypeEvent per get call, each holding the performance statistics
 * client that its provider returns then.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectivityTypeEventFactory implements Factory<ConnectivityTypeEvent> {
  private final Provider<PerformanceStatisticsClient> trackerProvider;

  private ConnectivityTypeEventFactory(Provider<PerformanceStatisticsClient> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConnectivityTypeEvent get() {
    return new ConnectivityTypeEvent(trackerProvider.get());
  }

  /**
   * Static creator for the private constructor; it stores the provider without calling it.
   */
  public static ConnectivityTypeEventFactory create(Provider<PerformanceStatisticsClient> trackerProvider) {
    return new ConnectivityTypeEventFactory(trackerProvider);
  }
}
