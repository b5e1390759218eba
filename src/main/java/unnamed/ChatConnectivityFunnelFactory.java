package unnamed;

/**
 * Each get() builds a new funnel with its own averages. The constructor is private, so create() is
 * the only way to obtain the factory.
 */
public final class ChatConnectivityFunnelFactory implements mdq<ChatConnectivityFunnelImpl> {
  private final mlg<PerformanceStatisticsClient> statsTrackerProvider;
  private final mlg<NetworkStateChecker> connectivityInfoProvider;

  private ChatConnectivityFunnelFactory(mlg<PerformanceStatisticsClient> statsTrackerProvider,
      mlg<NetworkStateChecker> connectivityInfoProvider) {

    this.statsTrackerProvider = statsTrackerProvider;
    this.connectivityInfoProvider = connectivityInfoProvider;
  }

  public static ChatConnectivityFunnelFactory create(
      mlg<PerformanceStatisticsClient> statsTrackerProvider,
      mlg<NetworkStateChecker> connectivityInfoProvider) {
    return new ChatConnectivityFunnelFactory(statsTrackerProvider, connectivityInfoProvider);
  }

  @Override public ChatConnectivityFunnelImpl get() {
    return new ChatConnectivityFunnelImpl(statsTrackerProvider.get(), connectivityInfoProvider.get());
  }
}
