/*
 * Factory that builds a new CallsFlowStatisticsClient on every get(), pulling a fresh
 * StatisticsApi from the provider each time, so nothing is cached between calls. The constructor
 * is private, so instances come only from the static create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallsFlowStatisticsClientFactory implements Factory<CallsFlowStatisticsClient> {
  private final Provider<StatisticsApi> statisticsApiProvider;

  private CallsFlowStatisticsClientFactory(Provider<StatisticsApi> statisticsApiProvider) {
    this.statisticsApiProvider = statisticsApiProvider;
  }

  @Override
  public CallsFlowStatisticsClient get() {
    return new CallsFlowStatisticsClient(statisticsApiProvider.get());
  }

  public static CallsFlowStatisticsClientFactory create(Provider<StatisticsApi> statisticsApiProvider) {
    return new CallsFlowStatisticsClientFactory(statisticsApiProvider);
  }
}
