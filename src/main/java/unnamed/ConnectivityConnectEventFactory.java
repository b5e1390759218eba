/*
 * Produces a new ConnectivityConnectEvent per get call, each built around whatever performance
 * statistics client the provider returns at that time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectivityConnectEventFactory implements Factory<ConnectivityConnectEvent> {
  private final Provider<PerformanceStatisticsClient> trackerProvider;

  private ConnectivityConnectEventFactory(Provider<PerformanceStatisticsClient> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConnectivityConnectEvent get() {
    return new ConnectivityConnectEvent(trackerProvider.get());
  }

  /**
   * Exposed because the constructor is private; creating the factory resolves nothing.
   */
  public static ConnectivityConnectEventFactory create(
      Provider<PerformanceStatisticsClient> trackerProvider) {
    return new ConnectivityConnectEventFactory(trackerProvider);
  }
}
