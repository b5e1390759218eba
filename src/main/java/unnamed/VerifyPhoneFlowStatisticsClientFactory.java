/*
 * Dagger factory that builds a new VerifyPhoneFlowStatisticsClient around the current
 * StatisticsApi on every get(); create is the entry point because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerifyPhoneFlowStatisticsClientFactory
    implements Factory<VerifyPhoneFlowStatisticsClient> {
  private final Provider<StatisticsApi> statisticsApiProvider;

  private VerifyPhoneFlowStatisticsClientFactory(Provider<StatisticsApi> statisticsApiProvider) {
    this.statisticsApiProvider = statisticsApiProvider;
  }

  @Override
  public VerifyPhoneFlowStatisticsClient get() {
    // Nothing is cached, so repeated calls give distinct clients.
    return new VerifyPhoneFlowStatisticsClient(statisticsApiProvider.get());
  }

  public static VerifyPhoneFlowStatisticsClientFactory create(
      Provider<StatisticsApi> statisticsApiProvider) {
    return new VerifyPhoneFlowStatisticsClientFactory(statisticsApiProvider);
  }
}
