/*
 * Produces a new ConnectivityDisconnectEvent on every get call, wiring in the performance
 * statistics client that the provider supplies at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectivityDisconnectEventFactory implements Factory<ConnectivityDisconnectEvent> {
  private final Provider<PerformanceStatisticsClient> trackerProvider;

  private ConnectivityDisconnectEventFactory(Provider<PerformanceStatisticsClient> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConnectivityDisconnectEvent get() {
    return new ConnectivityDisconnectEvent(trackerProvider.get());
  }

  /**
   * The private constructor makes this static method the only way to build the factory.
   */
  public static ConnectivityDisconnectEventFactory create(
      Provider<PerformanceStatisticsClient> trackerProvider) {
    return new ConnectivityDisconnectEventFactory(trackerProvider);
  }
}
