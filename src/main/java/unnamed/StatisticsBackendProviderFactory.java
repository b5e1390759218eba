/*
 * Supplies AssistantStatistics by returning the AssistantStatisticsClient from the backend
 * provider itself, with no wrapping, so the client type must be an AssistantStatistics.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatisticsBackendProviderFactory implements Factory<AssistantStatistics> {
  private final StatisticsModule statisticsModule;
  private final Provider<AssistantStatisticsClient> backendProvider;

  private StatisticsBackendProviderFactory(StatisticsModule statisticsModule,
                                           Provider<AssistantStatisticsClient> backendProvider) {
    this.statisticsModule = statisticsModule;
    this.backendProvider = backendProvider;
  }

  @Override
  public AssistantStatistics get() {
    // checkNotNull throws NullPointerException with this message when the provider yields null, so
    // no null reaches the injection site.
    return Preconditions.checkNotNull(backendProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, as the constructor is private.
   */
  public static StatisticsBackendProviderFactory create(StatisticsModule statisticsModule,
                                                        Provider<AssistantStatisticsClient> backendProvider) {
    return new StatisticsBackendProviderFactory(statisticsModule, backendProvider);
  }
}
