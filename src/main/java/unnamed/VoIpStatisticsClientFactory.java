/*
 * Dagger factory that pairs a StatisticsApi with a WebViewSessionFactory to build a new
 * VoIpStatisticsClient on each get(); create is the only way in, since the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoIpStatisticsClientFactory implements Factory<VoIpStatisticsClient> {
  private final Provider<StatisticsApi> statisticsApiProvider;
  private final Provider<WebViewSessionFactory> callStatsSourceProvider;

  private VoIpStatisticsClientFactory(
      Provider<StatisticsApi> statisticsApiProvider,
      Provider<WebViewSessionFactory> callStatsSourceProvider) {
    this.statisticsApiProvider = statisticsApiProvider;
    this.callStatsSourceProvider = callStatsSourceProvider;
  }

  @Override
  public VoIpStatisticsClient get() {
    // Argument order follows the client constructor: the API first, then the call stats source,
    // each resolved at call time.
    return new VoIpStatisticsClient(statisticsApiProvider.get(), callStatsSourceProvider.get());
  }

  public static VoIpStatisticsClientFactory create(
      Provider<StatisticsApi> statisticsApiProvider,
      Provider<WebViewSessionFactory> callStatsSourceProvider) {
    return new VoIpStatisticsClientFactory(statisticsApiProvider, callStatsSourceProvider);
  }
}
