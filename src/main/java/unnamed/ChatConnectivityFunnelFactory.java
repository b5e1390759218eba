/*
 * Dagger factory that builds a new ChatConnectivityFunnelImpl on each get call, taking the
 * statistics client and the network checker from its two providers at that moment. The constructor
 * is private, so the static create method is the only way to obtain the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatConnectivityFunnelFactory implements Factory<ChatConnectivityFunnelImpl> {
  private final Provider<PerformanceStatisticsClient> statsTrackerProvider;
  private final Provider<NetworkStateChecker> connectivityInfoProvider;

  private ChatConnectivityFunnelFactory(Provider<PerformanceStatisticsClient> statsTrackerProvider,
      Provider<NetworkStateChecker> connectivityInfoProvider) {

    this.statsTrackerProvider = statsTrackerProvider;
    this.connectivityInfoProvider = connectivityInfoProvider;
  }

  public static ChatConnectivityFunnelFactory create(
      Provider<PerformanceStatisticsClient> statsTrackerProvider,
      Provider<NetworkStateChecker> connectivityInfoProvider) {
    return new ChatConnectivityFunnelFactory(statsTrackerProvider, connectivityInfoProvider);
  }

  /**
   * Both providers are read on every call, so separate get calls yield separate funnels, each with
   * its own timing state.
   */
  @Override public ChatConnectivityFunnelImpl get() {
    return new ChatConnectivityFunnelImpl(statsTrackerProvider.get(), connectivityInfoProvider.get());
  }
}
